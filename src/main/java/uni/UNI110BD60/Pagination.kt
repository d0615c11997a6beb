/*
 * Pairs the request's page and size with the response's total for the pager's render callback.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class Pagination: UTSJSONObject {
    open var page: Any? = null
    open var size: Any? = null
    open var total: Any? = null

    constructor(values: UTSJSONObject, res: UTSJSONObject): super() {
        this.page = values["page"]
        this.size = values["size"]
        this.total = res["total"]
    }
}
