/*
 * Defines the article tab, third in TabBarConfig's list, with its page path and separate normal
 * and selected icons.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class TabBarItemInformation internal constructor() : UTSJSONObject() {
    var pagePath: String = "pages/index/article"
    var iconPath: String = "/static/icon/tabbar/information.png"
    var selectedIconPath: String = "/static/icon/tabbar/information_on.png"
    var text: String = "资讯"
}
