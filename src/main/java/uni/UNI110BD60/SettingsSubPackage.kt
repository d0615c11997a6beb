/*
 * Sub-package entry with root "pages/homePage" listing six page entries (index, about,
 * bindaccount, privacy, agreement, reportMessage), created anew for each SettingsSubPackage
 * instance.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class SettingsSubPackage: UTSJSONObject() {
    public var root:String = "pages/homePage"
    public var pages:UTSArray<UTSJSONObject> = _uA(
        IndexPage(),
        AboutPage(),
        BindAccountPage(),
        PrivacyPage(),
        AgreementPage(),
        ReportMessagePage()
    )
}
