/*
 * Turns the prompt-panel state into a no-argument callback that passes every captured value,
 * unchanged and in order, to gen_openHomeAiPromptPanel_fn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

internal class OpenHomeAiPromptPanelAction(
	private val homeAiStreaming: Ref<Boolean>,
	private val keepHomeAiKeyboardClosedForStreaming: KFunction0<Unit>,
	private val homeAiPromptKeyboardActionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val homeAiPromptPanelVisible: Ref<Boolean>,
	private val homeAiPromptInputAutofocus: Ref<Boolean>,
	private val inputBottom: Ref<Number>,
	private val homeAiPromptKeyboardFallbackHeight: Number,
	private val homeAiPromptInputRef: Ref<GenUniModulesCoolUiComponentsClTextareaClTextarea?>
) : () -> Unit {
	override fun invoke() {
		GenPagesIndexComponentsHomeAiAssistant.gen_openHomeAiPromptPanel_fn(
			homeAiStreaming,
			keepHomeAiKeyboardClosedForStreaming,
			homeAiPromptKeyboardActionVersion,
			homeAiPromptPanelVisible,
			homeAiPromptInputAutofocus,
			inputBottom,
			homeAiPromptKeyboardFallbackHeight,
			homeAiPromptInputRef
		)
	}
}
