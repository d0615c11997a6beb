/*
 * Stateless singleton that forwards an image url and a label to the page's loadImage helper,
 * returning its string promise.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSPromise

object SetupLoadImage : (String, String) -> UTSPromise<String> {
    override operator fun invoke(url: String, label: String): UTSPromise<String> {
        return GenPagesGeneratePictureArticleImageTitleContent.`setup$lambda$19$gen_loadImage_fn`(url, label)
    }
}
