/*
 * Echoes the request's page and size beside a constant total, in the shape Pager.render reads from
 * pagination.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Pagination block returned with each sample page.
 */
class SamplePagerPagination : UTSJSONObject {
    constructor(res: UTSJSONObject) : super() {
        // Page and size are copied as given; either stays null when the request omitted it.
        this.page = res.get("page")
        this.size = res.get("size")
    }
    var page: Any? = null
    var size: Any? = null
    /**
     * Fixed total, so the pager stops asking for more after 100 items, i.e. twenty loads of five.
     */
    var total: Number = 100
}
