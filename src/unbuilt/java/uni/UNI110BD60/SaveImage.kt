/*
 * Turns image saving into a no-argument function that returns a UTSPromise. It hands a canvas
 * component Ref, the Ui handle, the drawing flag, sleep and a close callback to a static routine.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

// Bound reference to the page's image saving routine; forwards all captured state.
class SaveImage (
    private var canvasRef: Ref<GenUniModulesCoolCanvasComponentsClCanvasClCanvas?>,
    private var ui: Ui,
    private var drawing: Ref<Boolean>,
    private var sleep: KFunction1<Number, UTSPromise<Number>>,
    private var close: Function0<Unit>
): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The value inside canvasRef is nullable and is passed on here without any check.
        return GenPagesGeneratePictureArticleImageTitleImage.setupLambda26GenSaveImageFn(canvasRef, ui, drawing, sleep, close);
    }
}
