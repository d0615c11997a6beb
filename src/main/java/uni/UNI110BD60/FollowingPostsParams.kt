package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Query of the following feed; maps the caller's "size" key onto "limit".
 */
class FollowingPostsParams(json: UTSJSONObject) : UTSJSONObject() {
	/** 页码。 */
	var page: Number = json["page"] as Number
	/** 每页数量。 */
	var limit: Number = json["size"] as Number
}
