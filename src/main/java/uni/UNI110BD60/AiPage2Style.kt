/*
 * Style for the "discover" page: a title, with both titleNView and navigationStyle set to
 * "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AiPage2Style : UTSJSONObject() {
    var navigationBarTitleText: String = "发现"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
