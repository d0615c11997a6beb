/*
 * Style object built by FollowListPage: a fixed title text, with titleNView and navigationStyle
 * set to "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FollowListPageStyle : UTSJSONObject() {
    open var navigationBarTitleText = "我的关注"
    open var titleNView = "custom"
    open var navigationStyle = "custom"
}
