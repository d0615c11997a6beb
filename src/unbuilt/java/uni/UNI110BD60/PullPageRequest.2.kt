/*
 * Refresh argument fixed at page 1, passed by pull-to-refresh.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class PullPageRequest: UTSJSONObject() {
    open var page: Number = 1
}
