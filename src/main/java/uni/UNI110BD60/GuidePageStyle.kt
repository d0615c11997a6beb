/*
 * Style settings for the guide page: title text and a custom navigation style.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GuidePageStyle (
  var navigationBarTitleText: String = "示例金融",
  var navigationStyle: String = "custom"
) : UTSJSONObject() {
}
