package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Style for addKeyword; navigationStyle custom removes the native navigation bar, alongside a
 * titleNView value.
 */
class SubPackage5Page1Style internal constructor() : UTSJSONObject() {
    var navigationBarTitleText: String = "添加关键字"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
