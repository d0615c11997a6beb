package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Style for keywordlist; navigationStyle custom removes the native navigation bar, alongside a
 * titleNView value.
 */
class SubPackage5Page2Style internal constructor() : UTSJSONObject() {
    var navigationBarTitleText: String = "关键字管理"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
