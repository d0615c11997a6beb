/*
 * Refresh request for pull-to-refresh; page defaults to 1, restarting from the first page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PullPageRequest : UTSJSONObject() {
    var page: Number = 1
}
