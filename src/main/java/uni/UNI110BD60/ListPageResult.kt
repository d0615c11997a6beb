/*
 * Pairs the given list of items, stored as passed, with a PaginationInfo that takes page and size
 * from source and total from totalSource.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ListPageResult : UTSJSONObject {
    constructor(payload: UTSArray<UTSJSONObject>, source: UTSJSONObject, totalSource: UTSJSONObject) : super() {
        this.list = payload
        this.pagination = PaginationInfo(source, totalSource)
    }
    var list: UTSArray<UTSJSONObject>
    var pagination: PaginationInfo
}
