/*
 * Style config for the "intelligent" page, holding only its navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AiPage1Style : UTSJSONObject() {
    var navigationBarTitleText: String = "深蓝智能体"
}
