/*
 * Fetches one article by id and then publishes one of two results: the parsed ArticleData, or an
 * error message with a toast. The isUnmounted box is checked after the await, so a page that was
 * already left is never written to.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

internal suspend fun getArticleData(
	loadError: Ref<String>,
	articleId: Ref<Number>,
	isUnmounted: kotlin.jvm.internal.Ref.BooleanRef,
	getmessage: Ref<ArticleData>,
	ui: Ui,
	pageLoading: Ref<Boolean>
): Unit {
	try {
		// Clears any earlier error so that a retry starts clean.
		loadError.value = ""
		val res = articleinfo(articleId.value, UTSJSONObject()).await()
		// the page may have been left while the request was pending
		if (isUnmounted.element) {
			return
		}
		// Converts the response to a JSON string and parses it as ArticleData; a null result leads
		// to the no-data message.
		val data = JSON.parse<ArticleData>((res as UTSJSONObject).toJSONObject().toJSONString())
		if (data != null) {
			getmessage.value = data
		} else {
			loadError.value = "暂无数据"
		}
	}
	 catch (e: Throwable) {
		if (isUnmounted.element) {
			return
		}
		loadError.value = "获取文章详情失败"
		ui.showToast(ClToastOptions(title = "获取文章详情失败"))
	}
	 finally {
		// The finally block also runs after the early returns, so this check leaves an unmounted
		// page untouched.
		if (!isUnmounted.element) {
			pageLoading.value = false
			ui.hideLoading()
		}
	}
}
