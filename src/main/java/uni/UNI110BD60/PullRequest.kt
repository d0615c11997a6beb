/*
 * Refresh parameters that always ask for page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class PullRequest(): UTSJSONObject() {
    open var page: Number = 1
}
