package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Style for aiWritingHistory that sets only the title, with no colour or text style.
 */
class SubPackage4Page6Style internal constructor() : UTSJSONObject() {
    var navigationBarTitleText: String = "写作历史"
}
