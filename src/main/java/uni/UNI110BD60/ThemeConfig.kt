/*
 * Groups the light and dark theme value sets, each created fresh per instance.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ThemeConfig internal constructor() : UTSJSONObject() {
    var light: ThemeLight = ThemeLight()
    var dark: ThemeDark = ThemeDark()
}
