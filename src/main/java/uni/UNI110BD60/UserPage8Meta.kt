/*
 * Meta config for the "edit-name" page, holding an isAuth flag that defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage8Meta : UTSJSONObject() {
    var isAuth: Boolean = true
}
