/*
 * Describes the hot page route entry, pairing its path with a style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HotPage (
  var path: String = "hotPage",
  var style: HotPageStyle = HotPageStyle()
) : UTSJSONObject() {
}
