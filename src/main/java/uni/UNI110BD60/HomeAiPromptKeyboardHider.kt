/*
 * Wraps the component's keyboard-hiding routine with the action version holder, the autofocus flag
 * and the input bottom offset it takes.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal fun gen_hideHomeAiPromptKeyboard_fn(homeAiPromptKeyboardActionVersion: ObjectRef<Number>, homeAiPromptInputAutofocus: Ref<Boolean>, inputBottom: Ref<Number>): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            GenPagesIndexComponentsHomeAiAssistant.gen_hideHomeAiPromptKeyboard_fn(homeAiPromptKeyboardActionVersion, homeAiPromptInputAutofocus, inputBottom)
        }
    }
}
