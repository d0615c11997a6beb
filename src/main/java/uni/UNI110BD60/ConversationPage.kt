/*
 * Bundles one page of converted conversation rows with paging info. The paging info is built from
 * the request parameters and the server's pagination object, for the pager's render callback.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ConversationPage : UTSJSONObject {
    var list: UTSArray<UTSJSONObject>?;
    var pagination: PaginationInfo;
    internal constructor(list: UTSArray<UTSJSONObject>?, obj: UTSJSONObject, pagination: UTSJSONObject): super() {
        this.list = list;
        this.pagination = PaginationInfo(obj, pagination);
    }
}
