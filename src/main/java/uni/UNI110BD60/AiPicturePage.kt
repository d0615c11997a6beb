/*
 * JSON page entry holding the "AIPicture" path and its AiPicturePageStyle object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AiPicturePage : UTSJSONObject() {
    var path: String = "AIPicture"
    var style: AiPicturePageStyle = AiPicturePageStyle()
}
