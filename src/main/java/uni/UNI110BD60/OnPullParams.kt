/*
 * Holds paging parameters, defaulting to page 1 with 20 items.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OnPullParams: UTSJSONObject() {
    var page: Number = 1
    var size: Number = 20
}
