/*
 * Wraps the component routine that keeps the prompt keyboard closed during streaming, binding the
 * panel visibility ref and the keyboard-hiding function.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

internal fun gen_keepHomeAiKeyboardClosedForStreaming_fn(homeAiPromptPanelVisible: Ref<Boolean>, hideHomeAiPromptKeyboard: KFunction0<Unit>): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            GenPagesIndexComponentsHomeAiAssistant.gen_keepHomeAiKeyboardClosedForStreaming_fn(homeAiPromptPanelVisible, hideHomeAiPromptKeyboard)
        }
    }
}
