/*
 * Adapts the feature-open handler to a function of one HomeAiFeatureItem. The input, expansion,
 * dragging and height refs, the collapsed height and the panel-closing callback are captured at
 * construction and passed along with the chosen item.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

/**
 * Because the class extends the function type, an instance can be used wherever a
 * (HomeAiFeatureItem) -> Unit is expected.
 */
internal class OpenHomeAiFeatureRef(private val homeAiInput: Ref<String>, private val homeAiSheetExpanded: Ref<Boolean>, private val homeAiSheetDragging: Ref<Boolean>, private val homeAiSheetHeight: Ref<Number>, private val homeAiSheetCollapsedHeight: Number, private val closeHomeAiPromptPanel: KFunction0<Unit>): (HomeAiFeatureItem) -> Unit {
    override fun invoke(item: HomeAiFeatureItem) {
        GenPagesIndexComponentsHomeAiAssistant.gen_openHomeAiFeature_fn(this.homeAiInput, this.homeAiSheetExpanded, this.homeAiSheetDragging, this.homeAiSheetHeight, this.homeAiSheetCollapsedHeight, this.closeHomeAiPromptPanel, item)
    }
}
