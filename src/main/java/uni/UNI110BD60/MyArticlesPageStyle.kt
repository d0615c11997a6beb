/*
 * Holds the title and sets both the title view and the navigation style to "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * 我的文章分包页面配置
 */
class MyArticlesPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "我的文章"
    var titleNView: String = "custom"
    var navigationStyle: String = "custom"
}
