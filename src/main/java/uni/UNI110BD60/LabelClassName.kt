/*
 * Builds className once by passing "cl-button__label" and the label entry's className, possibly
 * null, to the unwrapped parseClass.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class LabelClassName(ref_loading_ref__12: ComputedRef<PassThrough__3>) : UTSJSONObject() {
    var className: String = unref(parseClass)(_uA("cl-button__label", ref_loading_ref__12.value.label?.className));
}
