/*
 * Adapts the sheet touch-move handler to a function of UniTouchEvent, forwarding the captured
 * dragging flag, drag state, height ref and clamp function together with the event.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction1

/**
 * clampHomeAiSheetHeight is a one-argument function reference from Number to Number, passed
 * through uncalled for the handler to apply.
 */
internal class OnHomeAiSheetTouchMoveRef(private val homeAiSheetDragging: Ref<Boolean>, private val homeAiSheetDragState: HomeAiSheetDragState, private val homeAiSheetHeight: Ref<Number>, private val clampHomeAiSheetHeight: KFunction1<Number, Number>): (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        GenPagesIndexComponentsHomeAiAssistant.gen_onHomeAiSheetTouchMove_fn(this.homeAiSheetDragging, this.homeAiSheetDragState, this.homeAiSheetHeight, this.clampHomeAiSheetHeight, event)
    }
}
