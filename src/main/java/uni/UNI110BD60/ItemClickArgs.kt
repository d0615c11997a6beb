/*
 * Wraps a clicked list item's id as articleId for the push params.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ItemClickArgs : UTSJSONObject {
    constructor(item: UTSJSONObject) : super() {
        this.articleId = item.get("id")
    }
    var articleId: Any? = null
}
