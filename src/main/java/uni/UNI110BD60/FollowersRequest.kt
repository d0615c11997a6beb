/*
 * Builds the followers query from pager params, copying the "size" entry into per_page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FollowersRequest : UTSJSONObject {
    var page: Any?
    var per_page: Any?
    constructor(params: UTSJSONObject) {
        this.page = params.get("page")
        this.per_page = params.get("size")
    }
}
