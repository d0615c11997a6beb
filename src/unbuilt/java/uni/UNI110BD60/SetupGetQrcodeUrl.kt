/*
 * Callable that hands a getShareUrl function reference to the page's getQrcodeUrl helper and
 * returns its string.
 */
package uni.UNI110BD60

import kotlin.reflect.KFunction

class SetupGetQrcodeUrl (private val getShareUrl: KFunction<String>) : () -> String {
    override operator fun invoke(): String {
        return GenPagesGeneratePictureArticleImageTitleContent.`setup$lambda$19$gen_getQrcodeUrl_fn`(getShareUrl)
    }
}
