/*
 * Groups the settings pages under one root directory as a single subpackage.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject

/**
 * 设置相关页面分包
 */
class SetSubPackage : UTSJSONObject() {
    var root: String = "pages/set"  // 分包根目录
    /**
     * Seven entries, kept in the order listed; each SetSubPackage instance builds its own new page
     * objects.
     */
    var pages: UTSArray<UTSJSONObject> = _uA(
        IndexPage(),
        AboutPage(),
        BindAccountPage(),
        PrivacyPage(),
        AgreementPage(),
        ReportMessagePage(),
        DeleteAccountPage()
    )
}
