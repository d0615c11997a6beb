package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Holds the style classes for the generated result text in the detail popup.
 */
class GeneratedTextPt : UTSJSONObject() {
    var className: String = "-important-text-sm leading-relaxed"
}
