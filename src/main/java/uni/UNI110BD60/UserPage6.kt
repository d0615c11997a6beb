/*
 * Page entry config pairing the path "email" with its style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage6 : UTSJSONObject() {
    var path: String = "email"
    var style: UserPage6Style = UserPage6Style()
}
