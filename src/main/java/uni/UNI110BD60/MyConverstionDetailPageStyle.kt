/*
 * Style object built by MyConverstionDetailPage: its own title text, with titleNView and
 * navigationStyle set to "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class MyConverstionDetailPageStyle : UTSJSONObject() {
    open var navigationBarTitleText = "我的AI对话"
    open var titleNView = "custom"
    open var navigationStyle = "custom"
}
