/*
 * JSON object holding a single fixed small-text style class string.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class SmallTextClassName : UTSJSONObject() {
  open var className: String = "text-sm"
}
