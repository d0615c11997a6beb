/*
 * Gives pushHomeAiHotNewsError a no-argument front: each call forwards the six captured values,
 * unchanged and in order.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class PushHomeAiHotNewsErrorAction(
	private val homeAiMessages: Ref<UTSArray<HomeAiMessage>>,
	private val homeAiMessageIdCounter: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val currentHomeAiTool: ComputedRef<HomeAiToolItem>,
	private val homeAiConversationId: Ref<String>,
	private val homeAiSending: Ref<Boolean>,
	private val scrollHomeAiToBottom: () -> Unit
) : () -> Unit {
	override fun invoke() {
		GenPagesIndexComponentsHomeAiAssistant.pushHomeAiHotNewsError(
			homeAiMessages,
			homeAiMessageIdCounter,
			currentHomeAiTool,
			homeAiConversationId,
			homeAiSending,
			scrollHomeAiToBottom
		)
	}
}
