/*
 * Describes the slhNum route entry, pairing its path with a style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SlhNumPage (
  var path: String = "slhNum",
  var style: SlhNumPageStyle = SlhNumPageStyle()
) : UTSJSONObject() {
}
