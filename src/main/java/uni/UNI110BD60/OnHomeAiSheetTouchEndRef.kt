/*
 * Packages the sheet touch-end handler as a no-argument function value. It forwards the dragging
 * flag, the expanded-height getter, the collapsed height, the drag state, the height and expansion
 * refs, and the panel-closing and scroll callbacks.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

/**
 * The expanded height arrives as a getter rather than a number, so it is evaluated only when the
 * handler calls it. The collapsed height is a constant captured here.
 */
internal class OnHomeAiSheetTouchEndRef(private val homeAiSheetDragging: Ref<Boolean>, private val getHomeAiSheetExpandedHeight: KFunction0<Number>, private val homeAiSheetCollapsedHeight: Number, private val homeAiSheetDragState: HomeAiSheetDragState, private val homeAiSheetHeight: Ref<Number>, private val homeAiSheetExpanded: Ref<Boolean>, private val closeHomeAiPromptPanel: KFunction0<Unit>, private val scrollHomeAiToBottom: KFunction0<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesIndexComponentsHomeAiAssistant.gen_onHomeAiSheetTouchEnd_fn(this.homeAiSheetDragging, this.getHomeAiSheetExpandedHeight, this.homeAiSheetCollapsedHeight, this.homeAiSheetDragState, this.homeAiSheetHeight, this.homeAiSheetExpanded, this.closeHomeAiPromptPanel, this.scrollHomeAiToBottom)
    }
}
