/*
 * Style object built by MyInteractPage: a fixed title text, with titleNView and navigationStyle
 * set to "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyInteractPageStyle : UTSJSONObject() {
    open var navigationBarTitleText = "我的互动"
    open var titleNView = "custom"
    open var navigationStyle = "custom"
}
