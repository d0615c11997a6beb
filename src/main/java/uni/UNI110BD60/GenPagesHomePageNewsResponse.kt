/*
 * Object handed to the pager's render. The reply's items become list, and pagination merges the
 * request params with the reply's pagination block.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GenPagesHomePageNewsResponse : UTSJSONObject {
	var list: Any?
	var pagination: GenPagesHomePageNewsPagination
	internal constructor(res: UTSJSONObject, par: UTSJSONObject, pgn: UTSJSONObject) : super() {
		this.list = res["items"]
		this.pagination = GenPagesHomePageNewsPagination(par, pgn)
	}
}
