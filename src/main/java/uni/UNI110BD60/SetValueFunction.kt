/*
 * Exposes gen_setValue_fn as a function of one string. It captures the numeric value ref, the text
 * ref, and the checkDate and updateText references.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetValueFunction (private val value: Ref<UTSArray<Number>>, private val checkDate: KFunction<UTSArray<Number>>, private val text: Ref<String>, private val updateText: KFunction<Unit>): ((String) -> Unit) {
    /**
     * The parameter is named val_ because val is a Kotlin keyword.
     */
    override operator fun invoke(val_: String) {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_setValue_fn(this.value, this.checkDate, this.text, this.updateText, val_);
    }
}
