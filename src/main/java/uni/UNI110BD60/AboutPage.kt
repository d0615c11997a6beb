/*
 * JSON page entry holding the "about" path and its AboutPageStyle object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AboutPage : UTSJSONObject() {
    var path: String = "about"
    var style: AboutPageStyle = AboutPageStyle()
}
