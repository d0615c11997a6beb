/*
 * Paging query that starts at page 1 and carries no other fields.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SocialCircleRefreshQuery : UTSJSONObject() {
	/** 页码。 */
	var page: Number = 1
}
