/*
 * Combines the requested page and size from the pager parameters with the total count reported by
 * the server's pagination object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PaginationInfo : UTSJSONObject {
    var page: Any?;
    var size: Any?;
    var total: Any?;
    internal constructor(obj: UTSJSONObject, pagination: UTSJSONObject): super() {
        this.page = obj["page"];
        this.size = obj["size"];
        this.total = pagination["total"];
    }
}
