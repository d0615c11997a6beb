package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Holds the style classes for the original input text in the detail popup.
 */
class InputTextPt : UTSJSONObject() {
    var className: String = "-important-text-sm leading-relaxed"
}
