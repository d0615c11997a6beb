/*
 * Describes the home page route entry, pairing its path with a style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HomePage (
  var path: String = "pages/index/home",
  var style: HomePageStyle = HomePageStyle()
) : UTSJSONObject() {
}
