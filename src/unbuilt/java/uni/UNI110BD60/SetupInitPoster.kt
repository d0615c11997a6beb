/*
 * Callable that starts poster setup. It holds the drawing, readiness, canvas id, width and height
 * refs, along with the ui, the article ref and the cleaning and dimension functions.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupInitPoster (private val drawing: Ref<Boolean>, private val canvasReady: Ref<Boolean>, private val canvasId: Ref<String>, private val ui: Ui, private val width: Ref<Number>, private val getmessage: Ref<ArticleData>, private val cleanHtmlContent: KFunction<String>, private val calculatePosterDimensions: KFunction<PosterDimensions__1>, private val posterHeight: Ref<Number>) : (Number) -> UTSPromise<Unit> {
    /**
     * The caller supplies retryCount, which is forwarded unchanged. The returned promise comes
     * straight from the helper.
     */
    override operator fun invoke(retryCount: Number): UTSPromise<Unit> {
        return GenPagesGeneratePictureArticleImageTitleContent.`setup$lambda$19$gen_initPoster_fn`(drawing, canvasReady, canvasId, ui, width, getmessage, cleanHtmlContent, calculatePosterDimensions, posterHeight, retryCount)
    }
}
