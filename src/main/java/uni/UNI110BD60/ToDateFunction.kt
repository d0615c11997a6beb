package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Captures the value ref and the columnNum computed ref and returns the string that gen_toDate_fn
 * builds from them.
 */
internal class ToDateFunction (private val value: Ref<UTSArray<Number>>, private val columnNum: ComputedRef<Number>): (() -> String) {
    override operator fun invoke(): String {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_toDate_fn(this.value, this.columnNum);
    }
}
