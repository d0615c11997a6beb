/*
 * Style settings for the slhNum page, which set only the navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SlhNumPageStyle (
  var navigationBarTitleText: String = "示例号"
) : UTSJSONObject() {
}
