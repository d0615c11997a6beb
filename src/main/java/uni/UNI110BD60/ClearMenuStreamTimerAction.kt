/*
 * No-argument callable that hands the boxed menu stream timer handle to clearMenuStreamTimerImpl.
 */
package uni.UNI110BD60

import kotlin.jvm.internal.Ref

internal class ClearMenuStreamTimerAction (
	private val menuStreamTimer: Ref.ObjectRef<Number?>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesArticlePageArticleDetail.clearMenuStreamTimerImpl(menuStreamTimer)
	}
}
