/*
 * Window style settings for one page, using the pages.json field names.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class SubPackagesPage1Style : UTSJSONObject() {
    var navigationBarTitleText = "示例助手"
    /**
     * Custom navigation style means the page renders its own title bar.
     */
    var navigationStyle = "custom"
}
