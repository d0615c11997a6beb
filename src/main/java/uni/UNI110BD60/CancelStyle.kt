/*
 * Class names for the cancel label in the search page's top bar.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class CancelStyle : UTSJSONObject() {
    var className: String = "-important-text-sm"
}
