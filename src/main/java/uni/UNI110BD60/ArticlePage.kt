/*
 * Describes the article page route entry, pairing its path with a style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ArticlePage (
  var path: String = "pages/index/article",
  var style: ArticlePageStyle = ArticlePageStyle()
) : UTSJSONObject() {
}
