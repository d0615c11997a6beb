/*
 * Class names for the author text of each recommended article row.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RecomAuthorStyle : UTSJSONObject() {
    var className: String = "-important-text-xs font-bold mr-1 text-gray-300"
}
