/*
 * Holds one style class name in a JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

val HomeAiMarginClassStyle = object : UTSJSONObject() {
    var className = "mr--bracket-start-8rpx-bracket-end-"
}
