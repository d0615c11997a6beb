package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Shares pageAlive and posterInitTimer with other page closures as mutable holders, so state set
 * here is visible to ClearPageTimers and OnCanvasLoad__2. Every argument is forwarded in fixed order;
 * the list must match gen_initPoster_fn's parameters exactly.
 */
internal class InitPoster__2(private val ui: Ui, private val loadCustomFont: KFunction<UTSPromise<Unit>>, private val width: Ref<Number>, private val posterHeight: Ref<Number>, private val articleId: Ref<Any>, private val pageAlive: kotlin.jvm.internal.Ref.BooleanRef, private val getmessage: Ref<ArticleData?>, private val calculatePosterDimensions: KFunction<PosterDimensions__2>, private val canvasReady: Ref<Boolean>, private val renderDimensions: Ref<PosterDimensions__2?>, private val dateStr: Ref<String>, private val yearStr: Ref<String>, private val timeStr: Ref<String>, private val contentData: Ref<String>, private val posterInitTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return gen_initPoster_fn(ui, loadCustomFont, width, posterHeight, articleId, pageAlive, getmessage, calculatePosterDimensions, canvasReady, renderDimensions, dateStr, yearStr, timeStr, contentData, posterInitTimer);
    }
}
