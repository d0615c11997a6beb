/*
 * Builds a style object for the top spacer, whose height depends on whether the view is virtual.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

class GenUniModulesCoolUiComponentsClListViewClListViewSpacerTopStyle: UTSJSONObject {
    constructor(view: GenUniModulesCoolUiComponentsClListViewClListView, ref: ComputedRef<Number>) : super() {
        // In virtual mode a computed value of 48 yields "48px"; in any other mode the height falls
        // back to "auto".
        height = if (view.virtual) {
            ref.value.toString(10) + "px"
        } else {
            "auto"
        }
    }
    var height: String
}
