/*
 * Maps pager params onto API request fields, keeping page and renaming size to per_page.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GenPagesHomePageNewsRequestData : UTSJSONObject {
	var page: Any?
	var per_page: Any?
	internal constructor(query: UTSJSONObject) : super() {
		this.page = query["page"]
		this.per_page = query["size"]
	}
}
