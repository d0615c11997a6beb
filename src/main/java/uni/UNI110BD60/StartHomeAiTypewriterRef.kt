/*
 * Wraps captured refs and callbacks as a function object, so code expecting a (HomeAiMessage,
 * String) -> Unit can pass just a message and its content.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class StartHomeAiTypewriterRef (private val keepHomeAiKeyboardClosedForStreaming: KFunction<Unit>, private val homeAiStreaming: Ref<Boolean>, private val scrollHomeAiToBottom: KFunction<Unit>, private val homeAiMessages: Ref<UTSArray<HomeAiMessage>>): (HomeAiMessage, String) -> Unit {
    override fun invoke(message: HomeAiMessage, content: String) {
        // Stored dependencies go first, then the call's message and content, into the shared
        // startHomeAiTypewriter.
        return GenPagesIndexComponentsHomeAiAssistant.startHomeAiTypewriter(keepHomeAiKeyboardClosedForStreaming, homeAiStreaming, scrollHomeAiToBottom, homeAiMessages, message, content);
    }
}
