/*
 * JSON object with a single field, className, preset to a fixed class string.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HomeAiMessageErrorPt : UTSJSONObject() {
    var className: String = "mr-1"
}
