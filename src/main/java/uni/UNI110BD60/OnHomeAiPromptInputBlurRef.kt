/*
 * Wraps the prompt-input blur handler as a no-argument function value, capturing the autofocus ref
 * and the keyboard-hide callback and forwarding both on every call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

internal class OnHomeAiPromptInputBlurRef(private val homeAiPromptInputAutofocus: Ref<Boolean>, private val hideHomeAiPromptKeyboard: KFunction0<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesIndexComponentsHomeAiAssistant.gen_onHomeAiPromptInputBlur_fn(this.homeAiPromptInputAutofocus, this.hideHomeAiPromptKeyboard)
    }
}
