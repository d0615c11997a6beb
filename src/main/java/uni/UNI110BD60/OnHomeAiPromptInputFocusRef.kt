/*
 * Turns the prompt-input focus handler into a no-argument function value. It stores the streaming
 * flag, the keep-keyboard-closed callback, the autofocus and inputBottom refs and a fallback
 * keyboard height, and forwards them on each focus.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

/**
 * The keyboard action version is a shared ObjectRef box, not a reactive ref. The fallback height
 * is fixed at construction.
 */
internal class OnHomeAiPromptInputFocusRef(private val homeAiStreaming: Ref<Boolean>, private val keepHomeAiKeyboardClosedForStreaming: KFunction0<Unit>, private val homeAiPromptKeyboardActionVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val homeAiPromptInputAutofocus: Ref<Boolean>, private val inputBottom: Ref<Number>, private val homeAiPromptKeyboardFallbackHeight: Number): () -> Unit {
    override fun invoke() {
        GenPagesIndexComponentsHomeAiAssistant.gen_onHomeAiPromptInputFocus_fn(this.homeAiStreaming, this.keepHomeAiKeyboardClosedForStreaming, this.homeAiPromptKeyboardActionVersion, this.homeAiPromptInputAutofocus, this.inputBottom, this.homeAiPromptKeyboardFallbackHeight)
    }
}
