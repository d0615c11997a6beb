// Stand-in for the uni-app x DCloudUniCanvas module: async canvas context (no rendering).
package uts.sdk.modules.DCloudUniCanvas

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.vue.VueComponent

open class CreateCanvasContextAsyncOptions(var id: String, var component: VueComponent? = null, var success: ((CanvasContext) -> Unit)? = null)
open class CanvasContext(val id: String) {
    val context2d = CanvasRenderingContext2D()
    fun getContext(type: String): CanvasRenderingContext2D? = if (type == "2d") context2d else null
}
