/*
 * Pagination metadata that takes page and size from one object and total from another, each stored
 * as an untyped value.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PaginationInfo : UTSJSONObject {
    constructor(source: UTSJSONObject, totalSource: UTSJSONObject) : super() {
        this.page = source.get("page")
        this.size = source.get("size")
        this.total = totalSource.get("total")
    }
    var page: Any?
    var size: Any?
    var total: Any?
}
