/*
 * Builds detail-page route params from an article: its id plus a fixed title string.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GenPagesHomePageNewsArticleRouteParams : UTSJSONObject {
	var articleId: Any?
	var title: String
	internal constructor(article: UTSJSONObject) : super() {
		this.articleId = article["id"]
		this.title = "新闻稿"
	}
}
