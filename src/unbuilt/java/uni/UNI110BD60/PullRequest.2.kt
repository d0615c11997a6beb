/*
 * Request params sent by pull-to-refresh, asking the pager for page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PullRequest : UTSJSONObject() {
    var page: Number = 1
}
