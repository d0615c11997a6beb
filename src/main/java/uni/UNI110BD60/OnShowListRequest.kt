/*
 * Refresh request sent when the page is shown again, restarting at page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OnShowListRequest : UTSJSONObject() {
    var page: Number = 1
}
