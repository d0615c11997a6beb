/*
 * Stateless callable forwarding a canvas, x, y and width to gen_drawDoubleLine_fn.
 */
package uni.UNI110BD60

internal object DrawDoubleLine : (Canvas, Number, Number, Number) -> Unit {
    override fun invoke(canvas: Canvas, x: Number, y: Number, w: Number) {
        return gen_drawDoubleLine_fn(canvas, x, y, w);
    }
}
