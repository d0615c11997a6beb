/*
 * Pagination for one loaded page: page and size echo the request, and total comes from the
 * response.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PagerPagination : UTSJSONObject {
    var page: Any? = null
    var size: Any? = null
    var total: Any? = null
    constructor(f: UTSJSONObject, paginationData: UTSJSONObject) : super() {
        page = f["page"]
        size = f["size"]
        total = paginationData["total"]
    }
}
