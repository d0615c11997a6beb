/*
 * Builds the hot-posts query: the request's size becomes limit, sorted by hot over 30 days.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HotCircleFeedQuery(json: UTSJSONObject) : UTSJSONObject() {
	/** 页码。 */
	var page: Number = json["page"] as Number
	/** 每页数量。 */
	var limit: Number = json["size"] as Number
	/** 排序方式。 */
	var sort: String = "hot"
	/** 热帖时间范围。 */
	var days: Number = 30
}
