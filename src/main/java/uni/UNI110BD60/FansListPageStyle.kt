/*
 * Style object built by FansListPage: a fixed title text, with titleNView and navigationStyle set
 * to "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class FansListPageStyle : UTSJSONObject() {
    open var navigationBarTitleText = "我的粉丝"
    open var titleNView = "custom"
    open var navigationStyle = "custom"
}
