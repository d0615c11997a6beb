/*
 * Route data for the dispatch detail page, copying the item's id into dispathId.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class DispatchDetailOptions: UTSJSONObject {
    open var dispathId: Any? = null

    constructor(item: UTSJSONObject): super() {
        this.dispathId = item["id"]
    }
}
