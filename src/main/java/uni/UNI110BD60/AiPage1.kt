/*
 * Page entry config pairing the path "intelligent" with its style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AiPage1 : UTSJSONObject() {
    var path: String = "intelligent"
    var style: AiPage1Style = AiPage1Style()
}
