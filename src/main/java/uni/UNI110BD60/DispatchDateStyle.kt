/*
 * Class names for the date line of each row in the search page's IPO list.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class DispatchDateStyle : UTSJSONObject() {
    var className: String = "text-sm"
}
