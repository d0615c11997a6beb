/*
 * JSON object holding a fixed class string for a flexible, non-bold title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class TitleFlexClassName : UTSJSONObject() {
  open var className: String = "-important-text-sm flex-1"
}
