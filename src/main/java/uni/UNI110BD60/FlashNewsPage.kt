/*
 * Describes the flash news page route entry, pairing its path with a style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FlashNewsPage (
  var path: String = "pages/index/flasNews",
  var style: FlashNewsPageStyle = FlashNewsPageStyle()
) : UTSJSONObject() {
}
