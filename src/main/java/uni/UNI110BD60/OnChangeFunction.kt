/*
 * Adapts gen_onChange_fn to a one-argument function that takes a numeric date array and returns a
 * promise. It captures the value, values, rangeIndex and shortcutsIndex refs, the valueFormat
 * computed ref, the props object, and the checkDate and toDate references.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnChangeFunction (private val value: Ref<UTSArray<Number>>, private val checkDate: KFunction<UTSArray<Number>>, private val toDate: KFunction<String>, private val props: GenUniModulesCoolUiComponentsClSelectDateClSelectDate, private val values: Ref<UTSArray<String>>, private val rangeIndex: Ref<Number>, private val valueFormat: ComputedRef<String>, private val shortcutsIndex: Ref<Number?>): ((UTSArray<Number>) -> UTSPromise<Unit>) {
    /**
     * The promise from gen_onChange_fn is returned unchanged, so callers can wait on it. The
     * incoming date is passed last, after every captured value.
     */
    override operator fun invoke(date: UTSArray<Number>): UTSPromise<Unit> {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_onChange_fn(this.value, this.checkDate, this.toDate, this.props, this.values, this.rangeIndex, this.valueFormat, this.shortcutsIndex, date);
    }
}
