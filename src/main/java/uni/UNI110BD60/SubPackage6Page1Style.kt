package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Style for articleDetail: a title and custom navigationStyle, and unlike the radar pages no
 * titleNView.
 */
class SubPackage6Page1Style internal constructor() : UTSJSONObject() {
    var navigationBarTitleText: String = "文章详情"
    var navigationStyle: String = "custom"
}
