/*
 * Sets the AI picture page title; titleNView and navigationStyle are both "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AiPicturePageStyle: UTSJSONObject() {
    var navigationBarTitleText: String = "AI图库"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
