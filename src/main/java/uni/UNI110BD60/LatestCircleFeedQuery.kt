/*
 * Builds the latest-posts query, renaming the request's size to limit and sorting by latest.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class LatestCircleFeedQuery(json: UTSJSONObject) : UTSJSONObject() {
	/** 页码。 */
	var page: Number = json["page"] as Number
	/** 每页数量。 */
	var limit: Number = json["size"] as Number
	/** 排序方式。 */
	var sort: String = "latest"
}
