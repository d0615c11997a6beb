/*
 * Groups user pages under one shared root and lists nineteen page entries in a fixed order.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class UserSubPackage : UTSJSONObject() {
    /**
     * Each entry's path is relative to this root, so UserPage5's "login" resolves to
     * pages/user/login.
     */
    var root: String = "pages/user"
    /**
     * Page objects are built inside each new instance, so no two instances share an entry.
     */
    var pages: UTSArray<UTSJSONObject> = _uA(
        VerifyPage(),
        PersonalAuthPage(),
        OrganizeAuthPage(),
        UserPage4(),
        UserPage5(),
        UserPage6(),
        UserPage7(),
        UserPage8(),
        UserPage9(),
        AuthResultPage(),
        MyPage(),
        FansListPage(),
        FollowListPage(),
        MyConverstionPage(),
        MyConverstionDetailPage(),
        MyDiscussPage(),
        MyInteractPage(),
        DeepMoneyPage(),
        FeedbackPage()
    )
}
