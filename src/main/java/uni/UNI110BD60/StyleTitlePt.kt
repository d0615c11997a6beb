/*
 * Holds the style classes for the style name shown in the detail popup.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class StyleTitlePt : UTSJSONObject() {
    var className: String = "-important-text-sm fontBold"
}
