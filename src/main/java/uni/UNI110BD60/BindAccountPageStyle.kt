/*
 * Style object giving the bind account page its navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class BindAccountPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "绑定账号"
}
