/*
 * Page entry at the nested path "common/webview/webview", paired with a title-only
 * WebViewPageStyle.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class WebViewPage : UTSJSONObject() {
    var path = "common/webview/webview"
    var style: WebViewPageStyle = WebViewPageStyle()
}
