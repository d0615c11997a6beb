/*
 * Packs the assistant's request state, shared refs and five helper callbacks into a one-argument
 * action; each call appends the given request version to the captured values and hands all
 * fourteen to refreshHomeAiMessage.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class RefreshHomeAiMessageAction(
	private val homeAiStreaming: Ref<Boolean>,
	private val ui: Ui,
	private val homeAiSending: Ref<Boolean>,
	private val homeAiMessages: Ref<UTSArray<HomeAiMessage>>,
	private val homeAiRequestVersion: Ref<Number>,
	private val homeAiMessageIdCounter: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val currentHomeAiTool: ComputedRef<HomeAiToolItem>,
	private val homeAiConversationId: Ref<String>,
	private val scrollHomeAiToBottom: () -> Unit,
	private val buildHomeAiHistoryMessages: (Number, String) -> UTSArray<HomeAiApiMessage>,
	private val buildHomeAiSystemMessages: (String) -> UTSArray<HomeAiApiMessage>,
	private val setHomeAiLoadingError: (HomeAiMessage, String) -> Unit,
	private val startHomeAiTypewriter: (HomeAiMessage, String) -> Unit
) : (Number) -> Unit {
	/**
	 * The requestVersion argument is supplied per call and travels separately from the stored
	 * homeAiRequestVersion ref; both reach the callee, the argument last and the ref fifth in the
	 * list.
	 */
	override fun invoke(requestVersion: Number) {
		GenPagesIndexComponentsHomeAiAssistant.refreshHomeAiMessage(
			homeAiStreaming,
			ui,
			homeAiSending,
			homeAiMessages,
			homeAiRequestVersion,
			homeAiMessageIdCounter,
			currentHomeAiTool,
			homeAiConversationId,
			scrollHomeAiToBottom,
			buildHomeAiHistoryMessages,
			buildHomeAiSystemMessages,
			setHomeAiLoadingError,
			startHomeAiTypewriter,
			requestVersion
		)
	}
}
