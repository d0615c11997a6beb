/*
 * Binds the shortcutsIndex, values and rangeIndex refs and the setValue reference. This leaves a
 * two-argument function of a string array and a number that forwards to gen_setRangeValue_fn.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetRangeValueFunction (private val shortcutsIndex: Ref<Number?>, private val values: Ref<UTSArray<String>>, private val setValue: KFunction<Unit>, private val rangeIndex: Ref<Number>): ((UTSArray<String>, Number) -> Unit) {
    /**
     * shortcutsIndex is a Ref<Number?>, so its value may be null. The two call arguments follow
     * the captured state in the order dates, index.
     */
    override operator fun invoke(dates: UTSArray<String>, index: Number) {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_setRangeValue_fn(this.shortcutsIndex, this.values, this.setValue, this.rangeIndex, dates, index);
    }
}
