/*
 * Style config giving a page a title, a hex navigation bar background colour and white bar text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AiPage3Style : UTSJSONObject() {
    var navigationBarTitleText: String = "AI 文生图"
    var navigationBarBackgroundColor: String = "#00098A"
    var navigationBarTextStyle: String = "white"
}
