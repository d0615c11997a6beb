/*
 * Loads one page of articles, caches the raw response, puts each article's id and title under the
 * first hot-list entry, and renders pagination; failures end the pager, show a toast and rethrow.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo

private suspend fun loadArticles(
	ui: Ui,
	hotList: Ref<UTSArray<hotArticle>>,
	pager: Pager,
	params: UTSJSONObject,
) {
	try {
		val res = await(articles(ArticlesRequest(params)))
		ui.hideLoading()

		// Serialised and reparsed, so paginationResult is a fresh object read separately from the
		// cached res.
		val resJsonString = (res as UTSJSONObject).toJSONObject().toJSONString()
		val paginationResult = JSON.parse<UTSJSONObject>(resJsonString)!!
		storage.set("articleList", res, 5000)

		val articleList = paginationResult.getArray("data")
		val hotChildren = UTSArray<hotArticleItem>()
		if (articleList != null) {
			var i = 0
			while (i < articleList.length) {
				val articleItem = articleList[i]
				// Non-object entries are skipped; a missing id or title fails the cast and reaches
				// the catch.
				if (articleItem is UTSJSONObject) {
					val articleId = articleItem["id"] as Number
					val articleTitle = articleItem["title"] as String
					hotChildren.push(hotArticleItem(articleId, articleTitle))
				}
				i++
			}
		}

		hotList.value[0].children = hotChildren
		val pagerResult = ArticlesPagerResult(paginationResult, params)
		pager.render(pagerResult)
	} catch (e: Throwable) {
		ui.hideLoading()
		pager.done()
		var errMsg: String = "获取推荐阅读失败"
		if (UTSAndroid.`typeof`(e) == "string") {
			errMsg = e as String
			if (errMsg == "") {
				errMsg = "获取推荐阅读失败"
			}
		}
		ui.showToast(
			ClToastOptions(
				content = errMsg
			)
		)
		throw e
	}
}
