/*
 * Meta config for the "system" page, holding an isAuth flag that defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage9Meta : UTSJSONObject() {
    var isAuth: Boolean = true
}
