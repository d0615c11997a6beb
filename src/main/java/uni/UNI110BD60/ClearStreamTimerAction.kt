/*
 * No-argument callable that hands the boxed stream timer handle to clearStreamTimerImpl.
 */
package uni.UNI110BD60

import kotlin.jvm.internal.Ref

internal class ClearStreamTimerAction (
	private val streamTimer: Ref.ObjectRef<Number?>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesArticlePageArticleDetail.clearStreamTimerImpl(streamTimer)
	}
}
