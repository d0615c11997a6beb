/*
 * Configures the bottom tab bar with fixed colors, height and four tab entries.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class TabBarConfig internal constructor() : UTSJSONObject() {
    var custom: Boolean = false
    /**
     * The "@"-prefixed values match key names defined in ThemeLight and ThemeDark, such as
     * tabColor.
     */
    var color: String = "@tabColor"
    var selectedColor: String = "@tabSelectedColor"
    var backgroundColor: String = "#f9f9f9"
    var borderStyle: String = "@tabBorderStyle"
    var height: String = "60px"
    /**
     * Tabs follow this list's order: home, radar, information, social circle.
     */
    var list: UTSArray<UTSJSONObject> = _uA(
        TabBarItemHome(),
        TabBarItemRadar(),
        TabBarItemInformation(),
        TabBarItemSocialCircle(),
    )
}
