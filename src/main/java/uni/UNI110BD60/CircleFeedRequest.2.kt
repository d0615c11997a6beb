/*
 * Fetches one page of the circle feed for the selected tab, clears the loading state, then passes
 * the response to renderCircleFeed, or renders an empty FeedResult when nothing came back.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

internal suspend fun requestCircleFeed(
	current: Ref<Number>,
	ui: Ui,
	showloading: Ref<Boolean>,
	render: (Any?) -> Unit,
	renderCircleFeed: (UTSJSONObject, (Any?) -> Unit, Any) -> Unit,
	params: UTSJSONObject
) {
	try {
		var result: Any? = null
		// 0: following feed, 1: latest posts, otherwise: hot posts
		if (numberEquals(current.value, 0)) {
			result = await(postsFollowing(FollowingPostsParams(params)))
		} else if (numberEquals(current.value, 1)) {
			result = await(pulishList(LatestCircleFeedQuery(params)))
		} else {
			result = await(pulishList(HotCircleFeedQuery(params)))
		}
		ui.hideLoading()
		showloading.value = false
		// A null response still renders an empty list that keeps the page and size from params,
		// with total 0.
		if (isNull(result)) {
			render(FeedResult(params))
			return
		}
		renderCircleFeed(params, render, result as Any)
	} catch (e: Throwable) {
		ui.hideLoading()
		showloading.value = false
		ui.showToast(
			ClToastOptions(message = (e as Response).message ?: "加载失败")
		)
		// Loading is cleared and a toast shown before rethrowing, so the caller still receives the
		// failure.
		throw e
	}
}
