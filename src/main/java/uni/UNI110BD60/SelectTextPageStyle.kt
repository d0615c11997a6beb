/*
 * Style holding only a navigation bar title; navigationStyle is not set here.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class SelectTextPageStyle : UTSJSONObject() {
    var navigationBarTitleText = "选择文本"
}
