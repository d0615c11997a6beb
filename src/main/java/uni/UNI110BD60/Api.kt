/*
 * Maps each server endpoint to a function that builds RequestOptions__1 from a path, an HTTP
 * method and optional data, and returns the promise from request. apiGet, apiPost and apiDel fix
 * the method, and every id in a path goes through apiId. A few wrappers reshape the reply: the two
 * toggles resolve to one flag of it, the reified detail functions convert it to a typed object,
 * and getAiWritingStyles resolves to an array.
 */
package uni.UNI110BD60

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

// 接口：路径相对 config.baseUrl（/api/v2）

@PublishedApi
internal fun apiId(id: Any?): String = if (id is Number && id.toDouble() % 1.0 == 0.0) id.toLong().toString() else id.toString()

@PublishedApi
internal fun apiGet(url: String, data: Any? = null): UTSPromise<Any?> = request(RequestOptions__1(url, "GET", data))

/**
 * A POST sends data as its body; without data it is null.
 */
private fun apiPost(url: String, data: Any? = null): UTSPromise<Any?> = request(RequestOptions__1(url, "POST", data))

/**
 * DELETE calls carry no data.
 */
private fun apiDel(url: String): UTSPromise<Any?> = request(RequestOptions__1(url, "DELETE"))

// 首页
fun homeBanners(): UTSPromise<Any?> = apiGet("/home/banners")
fun hotUser(params: Any?): UTSPromise<Any?> = apiGet("/users/hot", params)
fun shenlanAccounts(params: Any?): UTSPromise<Any?> = apiGet("/accounts", params)
fun sitePrivacy(params: Any?): UTSPromise<Any?> = apiGet("/site/privacy", params)
fun siteAgreement(params: Any?): UTSPromise<Any?> = apiGet("/site/agreement", params)
fun notices(query: Any?): UTSPromise<Any?> = apiGet("/notices", query)
fun getareas(params: Any?): UTSPromise<Any?> = apiGet("/areas", params)

// 资讯、快讯、新闻稿
fun articles(query: Any?): UTSPromise<Any?> = apiGet("/articles", query)
/**
 * apiId prints whole numbers without a decimal part, so an id of 12.0 gives "/articles/12". An id
 * of 12.5 stays "12.5", a string passes as it is, and null becomes "null".
 */
fun articleinfo(id: Any?, query: Any? = null): UTSPromise<Any?> = apiGet("/articles/" + apiId(id), query)
/**
 * The reply is stringified and then parsed into T, which reified makes known at run time; !!
 * throws when the parse gives null.
 */
inline fun <reified T> getShareArticleDetail(id: Any?): UTSPromise<T> = apiGet("/articles/" + apiId(id)).then(fun(res: Any?): T = JSON.parse<T>(JSON.stringify(res))!!)
fun dispatches(query: Any?): UTSPromise<Any?> = apiGet("/dispatches", query)
fun dispatchesinfo(id: Any?, query: Any? = null): UTSPromise<Any?> = apiGet("/dispatches/" + apiId(id), query)
fun rssSources(): UTSPromise<Any?> = apiGet("/rss/sources")
fun rssArticles(query: Any?): UTSPromise<Any?> = apiGet("/rss/articles", query)
fun rssArticleInfo(id: Any?): UTSPromise<Any?> = apiGet("/rss/articles/" + apiId(id))

// 点赞、收藏、评论：点赞/收藏返回操作后的状态
fun toggleLike(type: String, id: Any?, liked: Boolean, flag: Boolean = false): UTSPromise<Any?> =
    request(RequestOptions__1("/likes/" + type + "/" + apiId(id), if (liked) "DELETE" else "POST")).then(fun(res: Any?): Any? = (res as UTSJSONObject)["liked"])
/**
 * The current state picks the call: bookmarked true sends DELETE, and false sends POST. The
 * promise resolves to the reply's "bookmarked" field, and the cast throws if the reply is not a
 * UTSJSONObject. toggleLike works the same way with "liked".
 */
fun toggleBookmark(type: String, id: Any?, bookmarked: Boolean): UTSPromise<Any?> =
    request(RequestOptions__1("/bookmarks/" + type + "/" + apiId(id), if (bookmarked) "DELETE" else "POST")).then(fun(res: Any?): Any? = (res as UTSJSONObject)["bookmarked"])
fun comments(query: Any?): UTSPromise<Any?> = apiGet("/comments", query)
fun clickcomments(body: Any?): UTSPromise<Any?> = apiPost("/comments", body)
fun myInteractions(query: Any?): UTSPromise<Any?> = apiGet("/me/interactions", query)

// 圈子
fun pulishList(query: Any?): UTSPromise<Any?> = apiGet("/posts", query)
fun postsFollowing(query: Any?): UTSPromise<Any?> = apiGet("/posts/following", query)
/**
 * Tab 0 is the following feed, tab 1 the latest list, and any other value, such as 2, the hot
 * list.
 */
fun fetchCircleFeed(tabIndex: Number, params: UTSJSONObject): UTSPromise<Any?> = when {
    // The following endpoint takes "limit", so the caller's "size" is renamed and all other params
    // are dropped.
    numberEquals(tabIndex, 0) -> postsFollowing(_uO("page" to params["page"], "limit" to params["size"]))
    numberEquals(tabIndex, 1) -> pulishList(LatestCircleFeedQuery(params))
    else -> pulishList(HotCircleFeedQuery(params))
}
fun pulish(body: Any?): UTSPromise<Any?> = apiPost("/posts", body)
fun postMylist(query: Any?): UTSPromise<Any?> = apiGet("/me/posts", query)
fun postsInfo(id: Any?, query: Any? = null): UTSPromise<Any?> = apiGet("/posts/" + apiId(id), query)
/**
 * Same typed conversion as getShareArticleDetail, for a single post.
 */
inline fun <reified T> getPostDetail(id: Any?): UTSPromise<T> = apiGet("/posts/" + apiId(id)).then(fun(res: Any?): T = JSON.parse<T>(JSON.stringify(res))!!)
fun deletepost(id: Any?, query: Any? = null): UTSPromise<Any?> = apiDel("/posts/" + apiId(id))
fun repost(id: Any?, body: Any?): UTSPromise<Any?> = apiPost("/posts/" + apiId(id) + "/repost", body)
fun repostArticle(id: Any?, body: Any?): UTSPromise<Any?> = apiPost("/articles/" + apiId(id) + "/repost", body)

// 关注、个人主页、认证
fun toggleFollow(userId: Any?): UTSPromise<Any?> = apiPost("/users/" + apiId(userId) + "/follow")
/**
 * Sends DELETE to the same path that toggleFollow POSTs to.
 */
fun cancelFollow(userId: Any?): UTSPromise<Any?> = apiDel("/users/" + apiId(userId) + "/follow")
fun followers(query: Any?): UTSPromise<Any?> = apiGet("/me/followers", query)
fun followlist(query: Any?): UTSPromise<Any?> = apiGet("/me/following", query)
fun userprofile(userId: Any?, query: Any?): UTSPromise<Any?> = apiGet("/users/" + apiId(userId) + "/profile", query)
fun verification(form: Any?): UTSPromise<Any?> = apiPost("/verifications", form)
fun addradars(body: Any?): UTSPromise<Any?> = apiPost("/radars", body)
fun radars(query: Any?): UTSPromise<Any?> = apiGet("/radars", query)
fun deleteRadar(id: Any?): UTSPromise<Any?> = apiDel("/radars/" + apiId(id))
fun deleteAccount(userId: Any?): UTSPromise<Any?> = apiDel("/users/" + apiId(userId))
fun sendfeedbacks(body: Any?): UTSPromise<Any?> = apiPost("/feedbacks", body)
/**
 * The push client id is sent as {"cid": cid}.
 */
fun registerPushToken(cid: String): UTSPromise<Any?> = apiPost("/push/token", _uO("cid" to cid))

// AI
fun aichartAPI(body: Any?): UTSPromise<Any?> = apiPost("/ai/chat", body)
/**
 * The topic is sent as a query field.
 */
fun hotNewsAPI(topic: String): UTSPromise<Any?> = apiGet("/ai/hot-news", _uO("topic" to topic))
fun homeAiSuggestionsAPI(): UTSPromise<Any?> = apiGet("/ai/suggestions")
/**
 * The cast to UTSArray is unchecked. A null reply resolves to an empty array, and a reply of
 * another type throws.
 */
@Suppress("UNCHECKED_CAST")
fun getAiWritingStyles(): UTSPromise<UTSArray<Any?>> = apiGet("/ai/writing/styles").then(fun(res: Any?): UTSArray<Any?> = (res as UTSArray<Any?>?) ?: UTSArray())
fun createAiWritingTask(body: Any?): UTSPromise<Any?> = apiPost("/ai/writing/tasks", body)
/**
 * Fetches one task by id; the path is built with apiId like the others.
 */
fun getAiWritingTaskStatus(taskId: Any?): UTSPromise<Any?> = apiGet("/ai/writing/tasks/" + apiId(taskId))
fun getAiWritingHistory(query: Any?): UTSPromise<Any?> = apiGet("/ai/writing/tasks", query)
fun deleteAiWritingTask(id: Any?): UTSPromise<Any?> = apiDel("/ai/writing/tasks/" + apiId(id))
fun getConversations(query: Any?): UTSPromise<Any?> = apiGet("/ai/conversations", query)
fun getConversationDetail(conversationId: Any?): UTSPromise<Any?> = apiGet("/ai/conversations/" + apiId(conversationId))
fun deleteConversation(conversationId: Any?, query: Any? = null): UTSPromise<Any?> = apiDel("/ai/conversations/" + apiId(conversationId))
