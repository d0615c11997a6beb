/*
 * A UTSJSONObject holding one className field, which defaults to "pt-3".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RefresherStyle : UTSJSONObject() {
    var className: String = "pt-3"
}
