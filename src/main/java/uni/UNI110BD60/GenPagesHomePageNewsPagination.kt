/*
 * Pagination block for the pager: page and size come from the request params, and total from the
 * reply's pagination object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GenPagesHomePageNewsPagination : UTSJSONObject {
	var page: Any?
	var size: Any?
	var total: Any?
	internal constructor(par: UTSJSONObject, res: UTSJSONObject) : super() {
		this.page = par["page"]
		this.size = par["size"]
		this.total = res["total"]
	}
}
