/*
 * Style options for the list view's pull refresher, applying the pt-3 class.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RefresherStyle : UTSJSONObject() {
    var className: String = "pt-3"
}
