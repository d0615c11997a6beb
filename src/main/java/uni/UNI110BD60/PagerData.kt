/*
 * Pager payload that pairs a response's items with pagination built from both the request and the
 * response.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PagerData : UTSJSONObject {
    var list: Any? = null
    var pagination: PagerPagination
    constructor(data: UTSJSONObject, f: UTSJSONObject, paginationData: UTSJSONObject) : super() {
        list = data["items"]
        pagination = PagerPagination(f, paginationData)
    }
}
