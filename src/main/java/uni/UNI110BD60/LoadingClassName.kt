/*
 * Builds className once by passing "mr-1" and the loading entry's className, possibly null, to the
 * unwrapped parseClass.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class LoadingClassName(ref_loading_ref__12: ComputedRef<PassThrough__3>) : UTSJSONObject() {
    var className: String = unref(parseClass)(_uA("mr-1", ref_loading_ref__12.value.loading?.className));
}
