/*
 * Style holding only navigation bar title text, with no custom navigation settings.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class WebViewPageStyle : UTSJSONObject() {
    var navigationBarTitleText = "网页"
}
