/*
 * JSON page entry holding the "news" path and its NewsPageStyle object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class NewsPage : UTSJSONObject() {
    var path: String = "news"
    var style: NewsPageStyle = NewsPageStyle()
}
