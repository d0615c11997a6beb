/*
 * Style passed as the list view's refresher option, applying class pt-3.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RefresherStyle : UTSJSONObject() {
    var className: String = "pt-3"
}
