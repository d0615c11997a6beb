/*
 * Binds the message list ref into a function that copies the message with the given id through the
 * component.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal fun gen_copyHomeAiMessage_fn(homeAiMessages: Ref<UTSArray<HomeAiMessage>>): (Number) -> Unit {
    return object : (Number) -> Unit {
        override fun invoke(messageId: Number) {
            GenPagesIndexComponentsHomeAiAssistant.copyHomeAiMessage(homeAiMessages, messageId)
        }
    }
}
