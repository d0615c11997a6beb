/*
 * Maps pager params to followlist's fields, so {page: 2, size: 20} becomes {page: 2, per_page:
 * 20}.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PagerRequest internal constructor(params: UTSJSONObject) : UTSJSONObject() {
    var page: Any? = params["page"]
    var per_page: Any? = params["size"]
}
