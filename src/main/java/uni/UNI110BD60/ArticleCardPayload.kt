/*
 * Builds a JSON payload carrying a shared article's id and a fixed title.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal open class ArticleCardPayload (article: CircleItemSharedArticle) : UTSJSONObject() {
  open var articleId: Number? = article.id
  open var title: String = "文章"
}
