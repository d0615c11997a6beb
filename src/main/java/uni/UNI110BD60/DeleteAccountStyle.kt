/*
 * Navigation bar title text used by the delete-account page entry.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class DeleteAccountStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "注销账号"
}
