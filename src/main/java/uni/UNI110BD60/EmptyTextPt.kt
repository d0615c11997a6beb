/*
 * Holds the style classes for the "暂无写作记录" text in the list's empty slot.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class EmptyTextPt : UTSJSONObject() {
    var className: String = "-important-text-sm mt-4"
}
