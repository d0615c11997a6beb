/*
 * Describes the guide page route entry, pairing its path with a style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GuidePage (
  var path: String = "pages/guide/index",
  var style: GuidePageStyle = GuidePageStyle()
) : UTSJSONObject() {
}
