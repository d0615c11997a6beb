/*
 * Pagination combining page and size from the query with total from the response.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class PagerPagination(query: UTSJSONObject, info: UTSJSONObject): UTSJSONObject() {
    open var page: Any? = null
    open var size: Any? = null
    open var total: Any? = null
    init {
        // Page and size echo the query, so they reflect what was asked, not what came back.
        page = query["page"]
        size = query["size"]
        total = info["total"]
    }
}
