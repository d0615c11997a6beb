/*
 * Page entry config pairing the path "login" with its style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage5 : UTSJSONObject() {
    var path: String = "login"
    var style: UserPage5Style = UserPage5Style()
}
