/*
 * Holds the rounded-top class applied to the detail popup.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PopupPt : UTSJSONObject() {
    var className: String = "rounded-t-3xl"
}
