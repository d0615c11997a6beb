/*
 * Shapes an API body into a list plus pagination for the pager's render call.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class PagerResult(body: UTSJSONObject, query: UTSJSONObject, info: UTSJSONObject): UTSJSONObject() {
    open var list: Any? = null
    open lateinit var pagination: PagerPagination
    init {
        // Only body's list is kept; other body keys are dropped.
        list = body["list"]
        pagination = PagerPagination(query, info)
    }
}
