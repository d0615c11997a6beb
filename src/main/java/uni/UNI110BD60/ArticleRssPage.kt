/*
 * Page entry for the "rssDetail" route, paired with its own ArticleRssPageStyle object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class ArticleRssPage : UTSJSONObject() {
    var path = "rssDetail"
    var style: ArticleRssPageStyle = ArticleRssPageStyle()
}
