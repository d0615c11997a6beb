/*
 * Captures a QR code URL supplier and a download function and forwards both to
 * gen_preloadImages_fn, whose promise yields the image URLs.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class PreloadImages__2(private val getQrcodeUrl: () -> String, private val downloadImage: KFunction<UTSPromise<String>>) : () -> UTSPromise<ImageUrls__2> {
    override fun invoke(): UTSPromise<ImageUrls__2> {
        return gen_preloadImages_fn(getQrcodeUrl, downloadImage);
    }
}
