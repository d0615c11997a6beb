/*
 * Style object giving the index page the Chinese navigation bar title for settings.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class IndexPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "设置"
}
