/*
 * Style for the rssDetail page: fixed title text, with navigationStyle "custom", which hides the
 * default uni-app navigation bar.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class ArticleRssPageStyle : UTSJSONObject() {
    var navigationBarTitleText = "新闻稿详情"
    var navigationStyle = "custom"
}
