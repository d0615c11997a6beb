/*
 * Keeps only the visible flag ref and passes it to gen_close_fn on each no-argument call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal class CloseFunction (private val visible: Ref<Boolean>): (() -> Unit) {
    override operator fun invoke() {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_close_fn(this.visible);
    }
}
