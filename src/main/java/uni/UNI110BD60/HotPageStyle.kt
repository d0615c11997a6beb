/*
 * Style settings for the hot page: title text and custom navigation settings.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HotPageStyle (
  var navigationBarTitleText: String = "热榜",
  var titleNView: String = "custom",
  var navigationStyle: String = "custom"
) : UTSJSONObject() {
}
