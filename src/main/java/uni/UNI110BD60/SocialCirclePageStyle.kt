/*
 * Style settings for the social circle page: title text and custom navigation settings.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SocialCirclePageStyle (
  var navigationBarTitleText: String = "圈子",
  var titleNView: String = "custom",
  var navigationStyle: String = "custom"
) : UTSJSONObject() {
}
