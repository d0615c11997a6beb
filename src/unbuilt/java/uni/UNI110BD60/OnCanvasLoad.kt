/*
 * Turns the canvas-load handler into a one-argument function that takes the loaded Canvas and
 * returns a UTSPromise. Nine captured items, including state Refs, the Ui handle and references
 * for sizing, preloading, sleeping and drawing, go to one static routine together with that
 * canvas.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import kotlin.reflect.KFunction3

// Bound reference to the page's canvas load handler; forwards all captured state.
class OnCanvasLoad (
    private var canvasLoaded: Ref<Boolean>,
    private var drawing: Ref<Boolean>,
    private var ui: Ui,
    private var calculatePosterDimensions: KFunction2<String, Number, PosterDimensions>,
    private var getmessage: Ref<ArticleData>,
    private var width: Ref<Number>,
    private var preloadImages: KFunction0<UTSPromise<ImageUrls>>,
    private var sleep: KFunction1<Number, UTSPromise<Number>>,
    private var drawCanvas: KFunction3<Canvas, ImageUrls, PosterDimensions, Unit>
): Function1<Canvas, UTSPromise<Unit>> {
    override fun invoke(canvas: Canvas): UTSPromise<Unit> {
        // The canvas is the only input that changes per call, and it goes last, after all the
        // captured values.
        return GenPagesGeneratePictureArticleImageTitleImage.setupLambda26GenOnCanvasLoadFn(canvasLoaded, drawing, ui, calculatePosterDimensions, getmessage, width, preloadImages, sleep, drawCanvas, canvas);
    }
}
