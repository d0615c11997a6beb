/*
 * Holds the style class for the "删除此记录" label on the popup's delete button.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class DeleteButtonPt : UTSJSONObject() {
    var className: String = "-important-text-sm"
}
