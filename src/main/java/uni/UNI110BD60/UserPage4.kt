/*
 * Page entry config for "userinfo", combining its path with separate style and meta objects.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage4 : UTSJSONObject() {
    var path: String = "userinfo"
    var style: ProfilePageStyle = ProfilePageStyle()
    var meta: ProfilePageMeta = ProfilePageMeta()
}
