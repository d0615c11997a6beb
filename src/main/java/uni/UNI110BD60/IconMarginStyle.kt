/*
 * A UTSJSONObject holding one className field, which defaults to "mr-2".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class IconMarginStyle : UTSJSONObject() {
    var className: String = "mr-2"
}
