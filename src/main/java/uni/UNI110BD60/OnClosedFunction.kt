/*
 * Captures only the values ref of string arrays and passes it to gen_onClosed_fn on every
 * no-argument call.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class OnClosedFunction (private val values: Ref<UTSArray<String>>): (() -> Unit) {
    override operator fun invoke() {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_onClosed_fn(this.values);
    }
}
