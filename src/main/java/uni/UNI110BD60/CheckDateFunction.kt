/*
 * Holds no state and turns a numeric date array into another numeric array by passing it straight
 * to the component's gen_checkDate_fn.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray

internal object CheckDateFunction: ((UTSArray<Number>) -> UTSArray<Number>) {
    override operator fun invoke(n: UTSArray<Number>): UTSArray<Number> {
        return GenUniModulesCoolUiComponentsClSelectDateClSelectDate.gen_checkDate_fn(n);
    }
}
