/*
 * Turns setHomeAiLoadingError into a two-argument callback: the captured flags and scroll function
 * go first, then the message and error text supplied on each call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetHomeAiLoadingErrorAction(
	private val homeAiSending: Ref<Boolean>,
	private val homeAiStreaming: Ref<Boolean>,
	private val scrollHomeAiToBottom: KFunction<Unit>
) : (HomeAiMessage, String) -> Unit {
	override fun invoke(message: HomeAiMessage, errorText: String) {
		GenPagesIndexComponentsHomeAiAssistant.setHomeAiLoadingError(
			homeAiSending,
			homeAiStreaming,
			scrollHomeAiToBottom,
			message,
			errorText
		)
	}
}
