/*
 * Class names for each notice's date line on the search page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class NoticeDateStyle : UTSJSONObject() {
    var className: String = "text-sm"
}
