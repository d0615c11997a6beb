/*
 * Captures the sending flag, message id counter, current tool, conversation id, message list and
 * two callbacks, then returns a function that takes a prompt and hands it, with all of them, to
 * the component's hot-news fetch.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef

internal fun gen_fetchAndShowHomeAiHotNews_fn(
    homeAiSending: Ref<Boolean>,
    homeAiMessageIdCounter: ObjectRef<Number>,
    currentHomeAiTool: ComputedRef<HomeAiToolItem>,
    homeAiConversationId: Ref<String>,
    homeAiMessages: Ref<UTSArray<HomeAiMessage>>,
    scrollHomeAiToBottom: () -> Unit,
    pushHomeAiHotNewsError: () -> Unit
): (String) -> Unit {
    return object : (String) -> Unit {
        override fun invoke(prompt: String) {
            GenPagesIndexComponentsHomeAiAssistant.fetchAndShowHomeAiHotNews(
                homeAiSending,
                homeAiMessageIdCounter,
                currentHomeAiTool,
                homeAiConversationId,
                homeAiMessages,
                scrollHomeAiToBottom,
                pushHomeAiHotNewsError,
                prompt
            )
        }
    }
}
