/*
 * JSON object holding a single fixed extra-small text style class string.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class SubtitleClassName : UTSJSONObject() {
  open var className: String = "text-xs"
}
