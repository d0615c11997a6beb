/*
 * Meta config for the "edit" page, holding an isAuth flag that defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage7Meta : UTSJSONObject() {
    var isAuth: Boolean = true
}
