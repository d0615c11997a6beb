/*
 * Wraps the page's image download routine as a String-to-promise function value.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSPromise

internal object DownloadImageFunction : (String) -> UTSPromise<String> {
	override fun invoke(arg1: String): UTSPromise<String> {
		return GenPagesShenlanaiPageImageGenerate.gen_downloadImage_fn(arg1)
	}
}
