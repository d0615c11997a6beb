/*
 * Thin factory that returns a new Canvas bound to the given id.
 */
package uni.UNI110BD60

// 创建画布实例，需在组件 setup 中调用（Canvas 从当前组件实例查找画布）
fun useCanvas(canvasId: String): Canvas {
    return Canvas(canvasId)
}
