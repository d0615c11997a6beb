/*
 * Stateless callable that passes a URL to the page's download routine and returns its promise.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSPromise

internal object DownloadImage : (String) -> UTSPromise<String> {
    override fun invoke(url: String): UTSPromise<String> {
        return GenPagesShenlanaiPageImageGenerate.gen_downloadImage_fn(url = url);
    }
}
