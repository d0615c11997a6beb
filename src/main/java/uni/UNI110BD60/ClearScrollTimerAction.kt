/*
 * No-argument callable that forwards the boxed scroll timer handle, plus the removeTimer function,
 * to clearScrollTimerImpl each time it runs.
 */
package uni.UNI110BD60

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class ClearScrollTimerAction (
	private val scrollTimer: Ref.ObjectRef<Number?>,
	private val removeTimer: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesArticlePageArticleDetail.clearScrollTimerImpl(scrollTimer, removeTimer)
	}
}
