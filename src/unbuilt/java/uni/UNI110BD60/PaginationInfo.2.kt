/*
 * Pagination summary: page and size echo the request params, while total comes from the server's
 * pagination object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PaginationInfo : UTSJSONObject {
    var page: Any?
    var size: Any?
    var total: Any?
    constructor(params: UTSJSONObject, paginationObj: UTSJSONObject) {
        this.page = params.get("page")
        this.size = params.get("size")
        this.total = paginationObj.get("total")
    }
}
