/*
 * Navigation bar style for imageHistory: a title, a background given as RGB hex, and white title
 * text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SubPackage4Page4Style internal constructor() : UTSJSONObject() {
    var navigationBarTitleText: String = "生成历史"
    var navigationBarBackgroundColor: String = "#00098A"
    var navigationBarTextStyle: String = "white"
}
