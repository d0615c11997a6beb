/*
 * Page entry config for "edit", combining its path, style and an isAuth meta.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage7 : UTSJSONObject() {
    var path: String = "edit"
    var style: UserPage7Style = UserPage7Style()
    var meta: UserPage7Meta = UserPage7Meta()
}
