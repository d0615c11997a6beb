/*
 * Holds the style classes for the "写作风格" label in the detail popup.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class StyleLabelPt : UTSJSONObject() {
    var className: String = "-important-text-xs mb-1"
}
