/*
 * Forwards a string array to gen_setValues_fn together with the captured values ref, text ref and
 * updateText reference.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetValuesFunction (private val values: Ref<UTSArray<String>>, private val text: Ref<String>, private val updateText: KFunction<Unit>): ((UTSArray<String>) -> Unit) {
    /**
     * vals is passed last and is not read or altered here before forwarding.
     */
    override operator fun invoke(vals: UTSArray<String>) {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_setValues_fn(this.values, this.text, this.updateText, vals);
    }
}
