/*
 * Turns caller params into an articles query with fixed status, sort and exclude_read values.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class ArticlesRequest (
	params: UTSJSONObject
) : UTSJSONObject() {
	var page: Any? = params["page"]
	var per_page: Any? = params["size"]
	var status: String = "published"
	var sort: String = "recommend"
	var exclude_read: Number = 0
}
