/*
 * Holds one followers response: the "followers" list, plus pagination built from the request
 * params and the response's pagination object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FollowersResult : UTSJSONObject {
    var list: Any?
    var pagination: PaginationInfo
    constructor(data: UTSJSONObject, params: UTSJSONObject, paginationObj: UTSJSONObject) {
        this.list = data.get("followers")
        this.pagination = PaginationInfo(params, paginationObj)
    }
}
