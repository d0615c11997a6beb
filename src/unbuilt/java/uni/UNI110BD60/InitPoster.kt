/*
 * Turns poster initialisation into a no-argument function that returns a UTSPromise. Twelve
 * captured items are fixed at construction: Ref flags and values, a Ui handle, and references to
 * the size calculation and to sleep. All of them go to one static routine on every call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

// Bound reference to the page's poster initialisation; forwards all captured state.
class InitPoster (
    private var articleId: Ref<Any?>,
    private var ui: Ui,
    private var canvasReady: Ref<Boolean>,
    private var drawing: Ref<Boolean>,
    private var canvasLoaded: Ref<Boolean>,
    private var cacheBuster: Ref<String>,
    private var canvasId: Ref<String>,
    private var width: Ref<Number>,
    private var getmessage: Ref<ArticleData>,
    private var calculatePosterDimensions: KFunction2<String, Number, PosterDimensions>,
    private var posterHeight: Ref<Number>,
    private var sleep: KFunction1<Number, UTSPromise<Number>>
): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // No call arguments are needed, because every input, the mutable flags included, comes
        // from the captured Refs and references.
        return GenPagesGeneratePictureArticleImageTitleImage.setupLambda26GenInitPosterFn(articleId, ui, canvasReady, drawing, canvasLoaded, cacheBuster, canvasId, width, getmessage, calculatePosterDimensions, posterHeight, sleep);
    }
}
