/*
 * Wraps the component's timer-clearing routine as a no-argument function bound to the streaming
 * flag and the message list refs.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal fun gen_clearHomeAiTimers_fn(homeAiStreaming: Ref<Boolean>, homeAiMessages: Ref<UTSArray<HomeAiMessage>>): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            GenPagesIndexComponentsHomeAiAssistant.gen_clearHomeAiTimers_fn(homeAiStreaming, homeAiMessages)
        }
    }
}
