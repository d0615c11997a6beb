/*
 * Holds the style class for the "生成结果" label in the detail popup.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ResultLabelPt : UTSJSONObject() {
    var className: String = "-important-text-xs"
}
