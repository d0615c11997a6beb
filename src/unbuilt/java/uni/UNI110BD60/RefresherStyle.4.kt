/*
 * Refresher style for the list view, adding the pt-3 class.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RefresherStyle internal constructor() : UTSJSONObject() {
    var className: String = "pt-3"
}
