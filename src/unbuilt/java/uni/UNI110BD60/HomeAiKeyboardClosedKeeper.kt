package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Gets the panel flag and the hider, so streaming can keep the keyboard closed while the panel
 * stays open.
 */
internal fun gen_keepHomeAiKeyboardClosedForStreaming_fn(homeAiPromptPanelVisible: Ref<Boolean>, hideHomeAiPromptKeyboard: KFunction<Unit>): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            GenPagesIndexComponentsHomeAiAssistant.`setup$lambda$63$gen_keepHomeAiKeyboardClosedForStreaming_fn`(homeAiPromptPanelVisible, hideHomeAiPromptKeyboard)
        }
    }
}
