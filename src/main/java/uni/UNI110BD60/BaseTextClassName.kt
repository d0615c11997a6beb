/*
 * JSON object holding a single fixed text style class string.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class BaseTextClassName : UTSJSONObject() {
  open var className: String = "-important-text-base"
}
