/*
 * Style for the "email" page: a title, with titleNView and navigationStyle both "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage6Style : UTSJSONObject() {
    var navigationBarTitleText: String = "邮箱登录"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
