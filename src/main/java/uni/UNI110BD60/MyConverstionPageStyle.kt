/*
 * Style object built by MyConverstionPage: a fixed title text, with titleNView and navigationStyle
 * set to "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyConverstionPageStyle : UTSJSONObject() {
    open var navigationBarTitleText = "我的AI"
    open var titleNView = "custom"
    open var navigationStyle = "custom"
}
