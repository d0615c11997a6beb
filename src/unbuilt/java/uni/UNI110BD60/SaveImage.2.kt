/*
 * Forwards the canvas ref, ui, close callback and the shared pageAlive and close timer holders to
 * gen_saveImage_fn. Because those holders are shared, changes made by other page closures are
 * visible when it runs.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class SaveImage__2(private val canvasRef: Ref<GenUniModulesCoolCanvasComponentsClCanvasClCanvas>, private val pageAlive: kotlin.jvm.internal.Ref.BooleanRef, private val ui: Ui, private val closeTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val close: () -> Unit) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_saveImage_fn(canvasRef, pageAlive, ui, closeTimer, close);
    }
}
