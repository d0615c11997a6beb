// Stand-in for the uni-app x DCloudUniCreateWebviewContext module: a context that records what is asked of the web view.
package uts.sdk.modules.DCloudUniCreateWebviewContext

open class WebviewContext(val id: String) {
    var reloads = 0
    val evaluated = ArrayList<String>()
    /**
     * Both calls only record what was asked: reload counts and evalJS stores the script. Nothing
     * reaches a web view, unlike the real context, which reloads the page or runs the script.
     */
    fun reload() { reloads++ }
    fun evalJS(js: String) { evaluated.add(js) }
}
