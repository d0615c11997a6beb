/*
 * Supplies the class name used as the refresher options inside the list view's pt object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RefresherOptions : UTSJSONObject() {
    var className: String = "pt-3"
}
