/*
 * Defines the radar tab, second in TabBarConfig's list, opening pages/index/flasNews with separate
 * normal and selected icons.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class TabBarItemRadar internal constructor() : UTSJSONObject() {
    var pagePath: String = "pages/index/flasNews"
    var iconPath: String = "/static/icon/tabbar/radar.png"
    var selectedIconPath: String = "/static/icon/tabbar/radar_on.png"
    var text: String = "电报"
}
