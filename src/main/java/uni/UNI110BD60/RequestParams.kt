/*
 * Builds request parameters once at construction: content_type from the tab ref's current value,
 * page copied, and source's size sent as limit.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class RequestParams : UTSJSONObject {
    constructor(tabRef: Ref<String>, source: UTSJSONObject) : super() {
        this.content_type = tabRef.value
        this.page = source.get("page")
        this.limit = source.get("size")
    }
    var content_type: String
    var page: Any?
    var limit: Any?
}
