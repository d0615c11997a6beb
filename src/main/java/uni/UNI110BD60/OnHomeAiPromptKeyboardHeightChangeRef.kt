/*
 * Adapts the keyboard height-change handler to a one-argument function of
 * UniInputKeyboardHeightChangeEvent. The streaming flag, the keep-closed callback and the
 * inputBottom ref are captured once, and each event is appended as the last argument.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

internal class OnHomeAiPromptKeyboardHeightChangeRef(private val homeAiStreaming: Ref<Boolean>, private val keepHomeAiKeyboardClosedForStreaming: KFunction0<Unit>, private val inputBottom: Ref<Number>): (UniInputKeyboardHeightChangeEvent) -> Unit {
    override fun invoke(event: UniInputKeyboardHeightChangeEvent) {
        GenPagesIndexComponentsHomeAiAssistant.gen_onHomeAiPromptKeyboardHeightChange_fn(this.homeAiStreaming, this.keepHomeAiKeyboardClosedForStreaming, this.inputBottom, event)
    }
}
