package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Reads renderDimensions and pageAlive through shared holders, so values set by InitPoster__2 after
 * construction are seen when the canvas loads.
 */
internal class OnCanvasLoad__2(private val preloadImages: KFunction<UTSPromise<ImageUrls__2>>, private val pageAlive: kotlin.jvm.internal.Ref.BooleanRef, private val renderDimensions: Ref<PosterDimensions__2?>, private val ui: Ui, private val drawCanvas: KFunction<Unit>) : (Canvas) -> UTSPromise<Unit> {
    override fun invoke(canvas: Canvas): UTSPromise<Unit> {
        return gen_onCanvasLoad_fn(preloadImages, pageAlive, renderDimensions, ui, drawCanvas, canvas);
    }
}
