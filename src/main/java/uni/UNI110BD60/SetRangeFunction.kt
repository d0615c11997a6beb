/*
 * Turns gen_setRange_fn into a function of one number. It captures the rangeIndex ref, the values
 * ref and the setValue reference.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetRangeFunction (private val rangeIndex: Ref<Number>, private val setValue: KFunction<Unit>, private val values: Ref<UTSArray<String>>): ((Number) -> Unit) {
    /**
     * The caller's index is appended after the captured state in the forwarded argument list.
     */
    override operator fun invoke(index: Number) {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_setRange_fn(this.rangeIndex, this.setValue, this.values, index);
    }
}
