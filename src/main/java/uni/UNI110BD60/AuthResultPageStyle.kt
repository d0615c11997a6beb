/*
 * Navigation bar title text used by the auth result page entry.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AuthResultPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "认证结果"
}
