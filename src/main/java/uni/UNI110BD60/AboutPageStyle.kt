/*
 * JSON style object giving the about page its Chinese navigation bar title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AboutPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "关于我们"
}
