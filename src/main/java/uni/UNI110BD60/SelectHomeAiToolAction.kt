package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Captures the tool list, the selected index and the input text; the index argument is passed
 * through without any check here.
 */
internal class SelectHomeAiToolAction(
	private val homeAiToolList: Ref<UTSArray<HomeAiToolItem>>,
	private val homeAiSelectedToolIndex: Ref<Number>,
	private val homeAiInput: Ref<String>
) : (Number) -> Unit {
	override fun invoke(index: Number) {
		GenPagesIndexComponentsHomeAiAssistant.gen_selectHomeAiTool_fn(
			homeAiToolList,
			homeAiSelectedToolIndex,
			homeAiInput,
			index
		)
	}
}
