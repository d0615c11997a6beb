/*
 * Packs one page of list items together with their pagination into the object the pager's render
 * callback receives.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ListResultData : UTSJSONObject {
    constructor(list: UTSArray<Any>, requestData: UTSJSONObject, response: UTSJSONObject) {
        this.list = list;
        // Pagination combines the requested page and size with the response's total.
        pagination = PaginationData(requestData, response);
    }
    var list: UTSArray<Any>?;
    var pagination: PaginationData;
}
