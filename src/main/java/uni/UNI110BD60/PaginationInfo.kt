/*
 * Collects page and size from the request params and total from the response for pagination.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class PaginationInfo (
    params: UTSJSONObject,
    paginationResult: UTSJSONObject
) : UTSJSONObject() {
    var page: Any? = params.get("page")
    var size: Any? = params.get("size")
    var total: Any? = paginationResult.get("total")
}
