/*
 * Holds the dark theme values. Its tab keys are the names TabBarConfig references through
 * "@"-prefixed settings, so renaming one breaks that link.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ThemeDark internal constructor() : UTSJSONObject() {
    var bgColor: String = "#000000"
    var bgContentColor: String = "#000000"
    var navBgColor: String = "#000000"
    var navTextStyle: String = "white"
    var tabColor: String = "#cccccc"
    var tabSelectedColor: String = "#ffffff"
    var tabBorderStyle: String = "black"
    var tabBgColor: String = "#000000"
}
