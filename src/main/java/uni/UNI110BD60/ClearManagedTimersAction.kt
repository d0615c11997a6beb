/*
 * No-argument callable that passes the shared, boxed timer list to
 * GenPagesArticlePageArticleDetail.clearManagedTimersImpl.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

internal class ClearManagedTimersAction (
	private val timers: Ref.ObjectRef<UTSArray<Number>>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesArticlePageArticleDetail.clearManagedTimersImpl(timers)
	}
}
