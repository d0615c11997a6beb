/*
 * Holds the style classes for the "原始内容" label in the detail popup.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OriginalLabelPt : UTSJSONObject() {
    var className: String = "-important-text-xs mb-1"
}
