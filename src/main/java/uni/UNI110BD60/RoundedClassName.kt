/*
 * JSON object holding a single fixed corner-rounding style class string.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class RoundedClassName : UTSJSONObject() {
  open var className: String = "rounded--bracket-start-20rpx-bracket-end-"
}
