/*
 * Style settings for the flash news page: title text and a custom navigation style.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FlashNewsPageStyle (
  var navigationBarTitleText: String = "示例ai",
  var navigationStyle: String = "custom"
) : UTSJSONObject() {
}
