/*
 * A UTSJSONObject holding one className field, which defaults to "-important-text-base".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class TextStyle : UTSJSONObject() {
    var className: String = "-important-text-base"
}
