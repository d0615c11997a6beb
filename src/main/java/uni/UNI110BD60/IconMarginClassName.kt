/*
 * JSON object holding a single fixed spacing style class string.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class IconMarginClassName : UTSJSONObject() {
  open var className: String = "mr-2"
}
