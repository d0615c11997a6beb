/*
 * Page entry config for "system", combining its path, style and an isAuth meta.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage9 : UTSJSONObject() {
    var path: String = "system"
    var style: UserPage9Style = UserPage9Style()
    var meta: UserPage9Meta = UserPage9Meta()
}
