/*
 * Style config for the "system" page, holding only its navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage9Style : UTSJSONObject() {
    var navigationBarTitleText: String = "系统消息"
}
