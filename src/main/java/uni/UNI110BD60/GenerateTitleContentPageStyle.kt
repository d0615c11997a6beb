/*
 * Style for the titleContent page: title text, with titleNView and navigationStyle both set to
 * "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class GenerateTitleContentPageStyle : UTSJSONObject() {
    var navigationBarTitleText = "标题和内容"
    var titleNView = "custom"
    var navigationStyle = "custom"
}
