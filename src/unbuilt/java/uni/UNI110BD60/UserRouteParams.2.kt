/*
 * Route params for the user info page, carrying only the user's id.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserRouteParams : UTSJSONObject {
    var userId: Any?
    constructor(params: UTSJSONObject) {
        this.userId = params.get("id")
    }
}
