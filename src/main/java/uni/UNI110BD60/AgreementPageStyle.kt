/*
 * JSON style object giving the user agreement page its navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AgreementPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "用户协议"
}
