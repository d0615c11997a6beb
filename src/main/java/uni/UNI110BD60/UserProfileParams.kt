/*
 * Navigation params for the profile page, carrying the item's id as userId.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserProfileParams internal constructor(item: UTSJSONObject) : UTSJSONObject() {
    var userId: Any? = item["id"]
}
