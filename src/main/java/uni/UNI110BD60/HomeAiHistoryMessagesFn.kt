/*
 * Binds the message list ref into a function that asks the component to build the API history
 * messages for a message id and content.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal fun gen_buildHomeAiHistoryMessages_fn(homeAiMessages: Ref<UTSArray<HomeAiMessage>>): (Number, String) -> UTSArray<HomeAiApiMessage> {
    return object : (Number, String) -> UTSArray<HomeAiApiMessage> {
        override fun invoke(messageId: Number, content: String): UTSArray<HomeAiApiMessage> {
            // The ref itself is passed, not a copy of its list.
            return GenPagesIndexComponentsHomeAiAssistant.buildHomeAiHistoryMessages(
                homeAiMessages,
                messageId,
                content
            )
        }
    }
}
