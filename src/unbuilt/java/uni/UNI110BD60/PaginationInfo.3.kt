/*
 * Combines page and size from the request with total from the response.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PaginationInfo internal constructor(request: UTSJSONObject, response: UTSJSONObject) : UTSJSONObject() {
    var page: Any? = request["page"]
    var size: Any? = request["size"]
    var total: Any? = response["total"]
}
