/*
 * Maps pager params to request fields, renaming size to per_page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class PagerRequest(params: UTSJSONObject): UTSJSONObject() {
    open var page: Any? = null
    open var per_page: Any? = null
    init {
        // Keys missing from params leave page or per_page null.
        page = params["page"]
        per_page = params["size"]
    }
}
