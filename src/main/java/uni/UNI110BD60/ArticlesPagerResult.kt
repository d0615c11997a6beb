/*
 * Wraps one paginated response as its list plus a PaginationInfo built from the request params and
 * the response.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class ArticlesPagerResult (
    paginationResult: UTSJSONObject,
    params: UTSJSONObject
) : UTSJSONObject() {
    /**
     * list is the response "data" field as is, null if the field is absent.
     */
    var list: Any? = paginationResult.get("data")
    var pagination: PaginationInfo = PaginationInfo(params, paginationResult)
}
