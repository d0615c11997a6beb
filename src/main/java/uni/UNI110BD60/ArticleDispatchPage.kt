/*
 * Describes one page entry: the route "dispathDetail", resolved under the root of the sub-package
 * config that lists it, plus its style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class ArticleDispatchPage : UTSJSONObject() {
    var path = "dispathDetail"
    var style: ArticleDispatchPageStyle = ArticleDispatchPageStyle()
}
