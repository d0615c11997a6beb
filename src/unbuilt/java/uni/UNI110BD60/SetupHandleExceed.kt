/*
 * Adapts gen_handleExceed_fn into a function that takes an array of upload items and passes it the
 * stored ui.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray

class SetupHandleExceed(private val ui: Ui) : Function1<UTSArray<ClUploadItem>, Unit> {
	override fun invoke(p1: UTSArray<ClUploadItem>): Unit {
		return gen_handleExceed_fn(ui, p1)
	}
}
