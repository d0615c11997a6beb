/*
 * Request body for pull-to-refresh, always asking for page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RefreshRequest internal constructor() : UTSJSONObject() {
    var page: Number = 1
}
