/*
 * Route parameters for the user info page, holding only the id.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class UserRouteParams(user: UTSJSONObject): UTSJSONObject() {
    open var userId: Any? = null
    init {
        userId = user["id"]
    }
}
