/*
 * Paging state copied from the request's page and size, with total starting at 0.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FeedPagination(json: UTSJSONObject) : UTSJSONObject() {
	/** 当前页码。 */
	var page: Number = json["page"] as Number
	/** 每页数量。 */
	var size: Number = json["size"] as Number
	/** 总记录数。 */
	var total: Number = 0
}
