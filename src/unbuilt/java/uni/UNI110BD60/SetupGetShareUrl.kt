/*
 * Zero-argument callable that passes the articleId ref to the page's getShareUrl helper and
 * returns its URL.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

class SetupGetShareUrl (private val articleId: Ref<Any>) : () -> String {
    override operator fun invoke(): String {
        return GenPagesGeneratePictureArticleImageTitleContent.`setup$lambda$19$gen_getShareUrl_fn`(articleId)
    }
}
