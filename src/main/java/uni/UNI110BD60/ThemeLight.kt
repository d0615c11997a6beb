/*
 * Holds the light theme values, using the same keys as ThemeDark, so either set can back
 * TabBarConfig's "@"-prefixed references.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ThemeLight internal constructor() : UTSJSONObject() {
    var bgColor: String = "#ffffff"
    var bgContentColor: String = "#ffffff"
    var navBgColor: String = "#ffffff"
    var navTextStyle: String = "black"
    var tabColor: String = "#666666"
    var tabSelectedColor: String = "#2854f2"
    var tabBorderStyle: String = "white"
    var tabBgColor: String = "#ffffff"
}
