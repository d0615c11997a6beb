/*
 * Reads the canvas ref at call time, so whichever component it then holds previews its image.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal class PreviewImage(private val canvasRef: Ref<GenUniModulesCoolCanvasComponentsClCanvasClCanvas>) : () -> Unit {
    override fun invoke() {
        canvasRef.value.previewImage();
    }
}
