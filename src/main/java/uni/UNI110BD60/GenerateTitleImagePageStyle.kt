/*
 * Style for the titleImage page, setting title text and "custom" for both titleNView and
 * navigationStyle.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class GenerateTitleImagePageStyle : UTSJSONObject() {
    var navigationBarTitleText = "标题和图片"
    var titleNView = "custom"
    var navigationStyle = "custom"
}
