/*
 * Packs the sheet state refs, the fixed collapsed height and a panel-closing callback into a
 * no-argument function object that forwards them, unchanged and in order, to
 * gen_openHomeAiHistory_fn on each call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

internal class OpenHomeAiHistoryAction(
	private val homeAiSheetExpanded: Ref<Boolean>,
	private val homeAiSheetDragging: Ref<Boolean>,
	private val homeAiSheetHeight: Ref<Number>,
	private val homeAiSheetCollapsedHeight: Number,
	private val closeHomeAiPromptPanel: KFunction0<Unit>
) : () -> Unit {
	override fun invoke() {
		GenPagesIndexComponentsHomeAiAssistant.gen_openHomeAiHistory_fn(
			homeAiSheetExpanded,
			homeAiSheetDragging,
			homeAiSheetHeight,
			homeAiSheetCollapsedHeight,
			closeHomeAiPromptPanel
		)
	}
}
