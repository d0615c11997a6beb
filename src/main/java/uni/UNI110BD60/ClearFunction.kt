/*
 * Wraps a no-argument call that hands the text ref, the component object kept as props and the
 * component instance to gen_clear_fn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

/**
 * All three values are fixed at construction, so each call reaches the same refs and instance.
 */
internal class ClearFunction (private val text: Ref<String>, private val props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, private val ins: ComponentInternalInstance): (() -> Unit) {
    override operator fun invoke() {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_clear_fn(this.text, this.props, this.ins);
    }
}
