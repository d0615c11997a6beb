/*
 * Describes the social circle page route entry, pairing its path with a style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SocialCirclePage (
  var path: String = "pages/index/socialcircle",
  var style: SocialCirclePageStyle = SocialCirclePageStyle()
) : UTSJSONObject() {
}
