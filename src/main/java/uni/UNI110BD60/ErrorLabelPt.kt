/*
 * Holds the style classes for the "错误信息" label above a record's error message.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ErrorLabelPt : UTSJSONObject() {
    var className: String = "-important-text-xs mb-1"
}
