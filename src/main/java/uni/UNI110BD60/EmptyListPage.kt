/*
 * Builds an empty list result with no items, where PaginationDefaultTotal copies page and size
 * from source and fixes total at 0.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class EmptyListPage : UTSJSONObject {
    constructor(source: UTSJSONObject) : super() {
        this.list = UTSArray<UTSJSONObject>()
        this.pagination = PaginationDefaultTotal(source)
    }
    var list: UTSArray<UTSJSONObject>
    var pagination: PaginationDefaultTotal
}
