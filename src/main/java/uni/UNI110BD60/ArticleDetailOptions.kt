/*
 * Navigation options for the article detail page, carrying the list item's id as articleId.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ArticleDetailOptions : UTSJSONObject {
    var articleId: Any? = null
    var title: String = "圈子"
    constructor(item: UTSJSONObject) : super() {
        articleId = item["id"]
    }
}
