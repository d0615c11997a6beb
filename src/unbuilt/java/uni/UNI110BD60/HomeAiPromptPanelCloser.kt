package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Gets the keyboard hider as a function, so closing the panel can also dismiss the keyboard.
 */
internal fun gen_closeHomeAiPromptPanel_fn(homeAiPromptPanelVisible: Ref<Boolean>, hideHomeAiPromptKeyboard: KFunction<Unit>): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            GenPagesIndexComponentsHomeAiAssistant.`setup$lambda$63$gen_closeHomeAiPromptPanel_fn`(homeAiPromptPanelVisible, hideHomeAiPromptKeyboard)
        }
    }
}
