/*
 * Navigation bar title text used by the verify page entry.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class VerifyPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "认证类型"
}
