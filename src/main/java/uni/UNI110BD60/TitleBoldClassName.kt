/*
 * JSON object holding a fixed class string for a bold, flexible title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class TitleBoldClassName : UTSJSONObject() {
  open var className: String = "-important-text-sm flex-1 fontBold"
}
