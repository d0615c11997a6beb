/*
 * Holds the padding class for the list view's pull-to-refresh area.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RefresherPt : UTSJSONObject() {
    var className: String = "pt-3"
}
