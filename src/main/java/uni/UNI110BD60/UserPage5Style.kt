/*
 * Style for the "login" page: a title, with both titleNView and navigationStyle set to "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage5Style : UTSJSONObject() {
    var navigationBarTitleText: String = "登录"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
