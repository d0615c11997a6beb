/*
 * Holds the style class for the red error message text in the detail popup.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ErrorTextPt : UTSJSONObject() {
    var className: String = "-important-text-sm"
}
