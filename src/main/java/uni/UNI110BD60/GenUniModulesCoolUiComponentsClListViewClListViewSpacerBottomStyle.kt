/*
 * Builds a style object for the bottom spacer, whose height depends on whether the view is
 * virtual.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

class GenUniModulesCoolUiComponentsClListViewClListViewSpacerBottomStyle: UTSJSONObject {
    constructor(view: GenUniModulesCoolUiComponentsClListViewClListView, ref: ComputedRef<Number>) : super() {
        // When virtual, the computed number becomes base-10 text plus px, so 120 gives "120px";
        // otherwise the height is "auto".
        height = if (view.virtual) {
            ref.value.toString(10) + "px"
        } else {
            "auto"
        }
    }
    var height: String
}
