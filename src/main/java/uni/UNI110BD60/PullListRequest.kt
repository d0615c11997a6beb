/*
 * Refresh request sent on pull-to-refresh, reloading the list from page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PullListRequest : UTSJSONObject() {
    var page: Number = 1
}
