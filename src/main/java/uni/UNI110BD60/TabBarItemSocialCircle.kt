/*
 * Defines the social circle tab, last of four in TabBarConfig's list, with its page path and
 * separate normal and selected icons.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class TabBarItemSocialCircle internal constructor() : UTSJSONObject() {
    var pagePath: String = "pages/index/socialcircle"
    var iconPath: String = "/static/icon/tabbar/socialcircle.png"
    var selectedIconPath: String = "/static/icon/tabbar/socialcircle_on.png"
    var text: String = "圈子"
}
