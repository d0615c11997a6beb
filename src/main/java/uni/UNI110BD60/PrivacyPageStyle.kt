/*
 * Style object giving the privacy policy page its navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PrivacyPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "隐私政策"
}
