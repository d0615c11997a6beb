/*
 * list keeps the raw "following" value without converting it; pagination is built from the request
 * and the pagination part of the response.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Takes list items from the response's "following" field and pairs them with pagination info.
 */
class FollowingPagerResult internal constructor(response: UTSJSONObject, request: UTSJSONObject, paginationResponse: UTSJSONObject) : UTSJSONObject() {
    var list: Any? = response["following"]
    var pagination: PaginationInfo = PaginationInfo(request, paginationResponse)
}
