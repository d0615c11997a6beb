/*
 * Wraps the component's sheet-expanding routine, passing the expanded and dragging flags, the
 * height ref, the expanded-height getter and the scroll-to-bottom callback.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

internal fun gen_expandHomeAiSheet_fn(homeAiSheetExpanded: Ref<Boolean>, homeAiSheetDragging: Ref<Boolean>, homeAiSheetHeight: Ref<Number>, getHomeAiSheetExpandedHeight: KFunction0<Number>, scrollHomeAiToBottom: KFunction0<Unit>): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            GenPagesIndexComponentsHomeAiAssistant.gen_expandHomeAiSheet_fn(homeAiSheetExpanded, homeAiSheetDragging, homeAiSheetHeight, getHomeAiSheetExpandedHeight, scrollHomeAiToBottom)
        }
    }
}
