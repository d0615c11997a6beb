/*
 * Style config for the "edit" page, holding only its navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class UserPage7Style : UTSJSONObject() {
    var navigationBarTitleText: String = "账户信息"
}
