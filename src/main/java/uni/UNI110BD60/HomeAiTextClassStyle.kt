/*
 * Holds the message text class names in a JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

val HomeAiTextClassStyle = object : UTSJSONObject() {
    var className = "block text-lg leading--bracket-start-56rpx-bracket-end-  whitespace-pre-wrap"
}
