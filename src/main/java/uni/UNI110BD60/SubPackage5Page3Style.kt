package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Style for radarDetail; navigationStyle custom removes the native navigation bar, alongside a
 * titleNView value.
 */
class SubPackage5Page3Style internal constructor() : UTSJSONObject() {
    var navigationBarTitleText: String = "雷达详情"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
