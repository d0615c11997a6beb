/*
 * Refresh request sent after a tab switch, restarting the list at page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OnTabChangeListRequest : UTSJSONObject() {
    var page: Number = 1
}
