/*
 * Request params for pull-to-refresh, which always reload page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PullRequestParams : UTSJSONObject() {
    var page: Number = 1;
}
