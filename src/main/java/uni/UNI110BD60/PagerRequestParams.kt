/*
 * Maps the pager's page and size onto the page and limit fields passed to getConversations.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PagerRequestParams : UTSJSONObject {
    var page: Any?;
    var limit: Any?;
    internal constructor(obj: UTSJSONObject): super() {
        this.page = obj["page"];
        this.limit = obj["size"];
    }
}
