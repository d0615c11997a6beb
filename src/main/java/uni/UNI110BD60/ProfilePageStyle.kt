/*
 * Style object with a fixed title text, and with titleNView and navigationStyle both set to
 * "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ProfilePageStyle : UTSJSONObject() {
    open var navigationBarTitleText = "个人主页"
    open var titleNView = "custom"
    open var navigationStyle = "custom"
}
