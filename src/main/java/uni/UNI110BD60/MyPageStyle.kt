/*
 * Style for the "my" page entry: a title plus custom navigation settings.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "我的"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
