/*
 * Builds className once at construction by passing an InvertedFlag and the icon entry's className,
 * possibly null, to the unwrapped parseClass.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class IconClassName(ref_loading_ref__12: ComputedRef<PassThrough__3>, ref_isInverse_ref__18: ComputedRef<Boolean>) : UTSJSONObject() {
    var className: String = unref(parseClass)(_uA(InvertedFlag(ref_isInverse_ref__18), ref_loading_ref__12.value.icon?.className));
}
