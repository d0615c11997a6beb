/*
 * Class names for the date text of each recommended article row.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RecomDateStyle : UTSJSONObject() {
    var className: String = "-important-text-xs text-gray-300"
}
