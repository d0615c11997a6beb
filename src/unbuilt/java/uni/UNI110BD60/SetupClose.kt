/*
 * Zero-argument callable that hands the fromPage and articleId refs to the page's close helper.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

class SetupClose (private val fromPage: Ref<String>, private val articleId: Ref<Any>) : () -> Unit {
    override operator fun invoke() {
        return GenPagesGeneratePictureArticleImageTitleContent.`setup$lambda$19$gen_close_fn`(fromPage, articleId)
    }
}
