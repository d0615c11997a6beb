/*
 * Builds the myInteractions query: page and limit come from the pager's page and size, type is
 * bookmark for tab 0 and like otherwise, and content_type is fixed to all.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

open class InteractionsRequest: UTSJSONObject {
    open var page: Any? = null
    open var limit: Any? = null
    open lateinit var type: String
    open var content_type = "all"

    constructor(values: UTSJSONObject, tabIndex: Ref<Number>): super() {
        this.page = values["page"]
        this.limit = values["size"]
        this.type = (if (numberEquals(tabIndex.value, 0)) {
            "bookmark"
        } else {
            "like"
        })
    }
}
