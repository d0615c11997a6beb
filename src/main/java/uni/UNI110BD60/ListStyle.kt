/*
 * Builds the style object whose height depends on whether the list view is virtual.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

class ListStyle internal constructor(view: GenUniModulesCoolUiComponentsClListViewClListView, ref: ComputedRef<Number>): UTSJSONObject() {
    /**
     * Computed once at construction: with virtual on and ref.value 300 this gives "300px",
     * otherwise "auto".
     */
    var height: String = if (view.virtual) {
        ref.value.toString(10) + "px"
    } else {
        "auto"
    }
}
