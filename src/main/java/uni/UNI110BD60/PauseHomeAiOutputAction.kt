/*
 * Bundles the streaming and sending flags, a scroll callback and the message list into a
 * no-argument action that forwards them in order to pauseHomeAiOutput.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class PauseHomeAiOutputAction(
	private val homeAiStreaming: Ref<Boolean>,
	private val homeAiSending: Ref<Boolean>,
	private val scrollHomeAiToBottom: KFunction<Unit>,
	private val homeAiMessages: Ref<UTSArray<HomeAiMessage>>
) : () -> Unit {
	override fun invoke() {
		GenPagesIndexComponentsHomeAiAssistant.pauseHomeAiOutput(
			homeAiStreaming,
			homeAiSending,
			scrollHomeAiToBottom,
			homeAiMessages
		)
	}
}
