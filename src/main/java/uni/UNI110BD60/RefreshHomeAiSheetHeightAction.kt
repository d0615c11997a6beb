/*
 * Creates a no-argument callback that passes the expanded flag, the height ref and the
 * expanded-height getter, in that order, to gen_refreshHomeAiSheetHeight_fn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

internal class RefreshHomeAiSheetHeightAction(
	private val homeAiSheetExpanded: Ref<Boolean>,
	private val homeAiSheetHeight: Ref<Number>,
	private val getHomeAiSheetExpandedHeight: KFunction0<Number>
) : () -> Unit {
	override fun invoke() {
		GenPagesIndexComponentsHomeAiAssistant.gen_refreshHomeAiSheetHeight_fn(
			homeAiSheetExpanded,
			homeAiSheetHeight,
			getHomeAiSheetExpandedHeight
		)
	}
}
