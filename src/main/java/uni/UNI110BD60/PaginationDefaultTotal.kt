/*
 * Copies page and size from source as untyped Any? values, with total always fixed at 0.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PaginationDefaultTotal : UTSJSONObject {
    constructor(source: UTSJSONObject) : super() {
        this.page = source.get("page")
        this.size = source.get("size")
        this.total = 0
    }
    var page: Any?
    var size: Any?
    var total: Number
}
