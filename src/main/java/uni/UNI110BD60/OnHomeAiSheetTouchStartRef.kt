/*
 * Wraps the sheet touch-start handler as a function of UniTouchEvent. It captures the drag state,
 * the height and dragging refs and the panel-closing callback, and forwards them with each event.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

/**
 * The captured values reach the handler in constructor order, followed by the touch event.
 */
internal class OnHomeAiSheetTouchStartRef(private val homeAiSheetDragState: HomeAiSheetDragState, private val homeAiSheetHeight: Ref<Number>, private val homeAiSheetDragging: Ref<Boolean>, private val closeHomeAiPromptPanel: KFunction0<Unit>): (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        GenPagesIndexComponentsHomeAiAssistant.gen_onHomeAiSheetTouchStart_fn(this.homeAiSheetDragState, this.homeAiSheetHeight, this.homeAiSheetDragging, this.closeHomeAiPromptPanel, event)
    }
}
