/*
 * Class names for each name in the popular-companies list.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class TextBaseMbStyle : UTSJSONObject() {
    var className: String = "text-base mb-1"
}
