/*
 * Packages the new-conversation tap handler as a no-argument function value. The constructor
 * captures the reactive refs, the timer-clearing and prompt-opening callbacks and the collapsed
 * sheet height. Each invoke hands all of them to the shared handler in constructor order.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction0

/**
 * homeAiMessageIdCounter is a plain Kotlin ObjectRef box rather than a reactive Ref, so any value
 * written to it is seen by every closure holding the same box. homeAiSheetCollapsedHeight is a
 * Number fixed when the wrapper is built.
 */
internal class OnHomeAiNewConversationTapRef(private val homeAiRequestVersion: Ref<Number>, private val clearHomeAiTimers: KFunction0<Unit>, private val homeAiMessages: Ref<UTSArray<HomeAiMessage>>, private val homeAiMessageIdCounter: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val homeAiInput: Ref<String>, private val homeAiConversationId: Ref<String>, private val homeAiSending: Ref<Boolean>, private val homeAiStreaming: Ref<Boolean>, private val homeAiScrollToView: Ref<String>, private val homeAiSheetExpanded: Ref<Boolean>, private val homeAiSheetDragging: Ref<Boolean>, private val homeAiSheetHeight: Ref<Number>, private val homeAiSheetCollapsedHeight: Number, private val openHomeAiPromptPanel: KFunction0<Unit>): () -> Unit {
    override fun invoke() {
        // The refs are passed as objects rather than unwrapped values, so the handler sees their
        // state at tap time.
        GenPagesIndexComponentsHomeAiAssistant.gen_onHomeAiNewConversationTap_fn(this.homeAiRequestVersion, this.clearHomeAiTimers, this.homeAiMessages, this.homeAiMessageIdCounter, this.homeAiInput, this.homeAiConversationId, this.homeAiSending, this.homeAiStreaming, this.homeAiScrollToView, this.homeAiSheetExpanded, this.homeAiSheetDragging, this.homeAiSheetHeight, this.homeAiSheetCollapsedHeight, this.openHomeAiPromptPanel)
    }
}
