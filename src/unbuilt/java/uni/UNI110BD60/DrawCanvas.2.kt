/*
 * Binds the width, year and message refs and a line-drawing function once, so each call supplies
 * only the canvas, image URLs and dimensions. The refs are passed rather than their values.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class DrawCanvas__2(private val width: Ref<Number>, private val drawDoubleLine: KFunction<Unit>, private val yearStr: Ref<String>, private val getmessage: Ref<ArticleData?>) : (Canvas, ImageUrls__2, PosterDimensions__2) -> Unit {
    override fun invoke(canvas: Canvas, imgUrls: ImageUrls__2, dims: PosterDimensions__2) {
        return gen_drawCanvas_fn(width, drawDoubleLine, yearStr, getmessage, canvas, imgUrls, dims);
    }
}
