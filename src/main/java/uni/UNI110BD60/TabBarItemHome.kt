/*
 * Defines the home tab, first in TabBarConfig's list, with its page path and separate normal and
 * selected icons.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class TabBarItemHome internal constructor() : UTSJSONObject() {
    var pagePath: String = "pages/index/home"
    var iconPath: String = "/static/icon/tabbar/home.png"
    var selectedIconPath: String = "/static/icon/tabbar/home_on.png"
    var text: String = "首页"
}
