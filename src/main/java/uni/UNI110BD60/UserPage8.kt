/*
 * Page entry config for "edit-name", combining its path, style and an isAuth meta.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage8 : UTSJSONObject() {
    var path: String = "edit-name"
    var style: UserPage8Style = UserPage8Style()
    var meta: UserPage8Meta = UserPage8Meta()
}
