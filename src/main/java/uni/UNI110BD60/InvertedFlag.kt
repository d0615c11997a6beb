/*
 * Holds mr_1 as the negation of the isInverse value, read once at construction, so later ref
 * changes are not reflected.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class InvertedFlag(ref_isInverse_ref__18: ComputedRef<Boolean>) : UTSJSONObject() {
    var mr_1: Boolean = !ref_isInverse_ref__18.value;
}
