/*
 * Returns a no-argument function that closes the prompt panel through the component, passing the
 * visibility ref and the keyboard-hiding function.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

internal fun gen_closeHomeAiPromptPanel_fn(homeAiPromptPanelVisible: Ref<Boolean>, hideHomeAiPromptKeyboard: KFunction0<Unit>): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            GenPagesIndexComponentsHomeAiAssistant.gen_closeHomeAiPromptPanel_fn(homeAiPromptPanelVisible, hideHomeAiPromptKeyboard)
        }
    }
}
