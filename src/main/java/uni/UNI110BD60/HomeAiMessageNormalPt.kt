/*
 * JSON object with a single field, className, preset to a fixed class string.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HomeAiMessageNormalPt : UTSJSONObject() {
    var className: String = "text--bracket-start-29rpx-bracket-end- leading--bracket-start-44rpx-bracket-end-"
}
