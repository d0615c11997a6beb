/*
 * An empty feed page that has no items and copies its paging from the request params.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class FeedResult(json: UTSJSONObject) : UTSJSONObject() {
	var list: UTSArray<UTSJSONObject> = UTSArray()
	var pagination: FeedPagination = FeedPagination(json)
}
