/*
 * JSON page entry holding the "privacy" path and its PrivacyPageStyle object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class PrivacyPage : UTSJSONObject() {
    var path: String = "privacy"
    var style: PrivacyPageStyle = PrivacyPageStyle()
}
