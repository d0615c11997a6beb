/*
 * Page entry config pairing the path "discover" with its style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AiPage2 : UTSJSONObject() {
    var path: String = "discover"
    var style: AiPage2Style = AiPage2Style()
}
