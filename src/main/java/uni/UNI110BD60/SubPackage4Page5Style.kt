/*
 * Style for aiWriting that sets only the title, with no colour or text style.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SubPackage4Page5Style internal constructor() : UTSJSONObject() {
    var navigationBarTitleText: String = "财经智能写作"
}
