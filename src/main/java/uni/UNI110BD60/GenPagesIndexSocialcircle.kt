/*
 * Shows a social-circle feed page: three tabs pick a feed, a paged virtual list shows its posts,
 * and a floating button opens a publish menu. The setup function builds reactive state, gives
 * usePager a fetch callback, and defines helpers that edit the pager's list for follow, delete and
 * like actions. pageNumber holds the selected tab value and is passed to fetchCircleFeed, so every
 * change to it goes through a watcher that reloads page 1. Refresh requests made before onReady
 * are only flagged, and onReady loads the first page once the network reports a connection. The
 * render function switches between a network error view, skeleton placeholders and the list.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid

/**
 * Page component whose constructor registers the page lifecycle hooks, while the companion's setup
 * builds the state and render function.
 */
open class GenPagesIndexSocialcircle : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // Every scroll position is forwarded through scroller.emit, so anything subscribed there
        // sees scrollTop on each scroll event.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }
        , __ins)
        // The title is refreshed on every show, not only on the first load, so a title change made
        // while another page was on top is picked up on return.
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }
        , __ins)
        // The locale watcher is created inside onLoad, so title updates on language change start
        // only after the page has loaded.
        onLoad(fun(_: OnLoadOptions){
            watch(locale, fun(){
                updateTitle()
            }
            )
            `$emit`("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexSocialcircle) -> Any? = fun(__props: GenPagesIndexSocialcircle): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexSocialcircle
            val _cache = __ins.renderCache
            val ui = useUi()
            val store = useStore()
            val user = store.user
            val network = store.network
            // Wrapped in computed so the template and the reconnect watcher react to changes in
            // the store's connection flag.
            val isNetworkConnected = computed(fun(): Boolean {
                return network.isConnected.value
            }
            )
            val isLoggedIn = computed(fun(): Boolean {
                return user.isLoggedIn()
            }
            )
            // The selected tab value, not a page index: the tabs carry values 0, 1 and 2, and it
            // starts at 1, so the middle tab is selected first. The load page number travels
            // separately in the params passed to the pager.
            val pageNumber = ref<Number>(1)
            // True while skeleton placeholders should show instead of the list. It starts true and
            // is cleared after each refresh finishes, on a failed fetch, or when the network is
            // offline.
            val showloading = ref(true)
            val circleVirtualListDefaultItemHeight = getCircleVirtualListDefaultItemHeight()
            val circleVirtualListBottomHeight = getCircleVirtualListBottomHeight()
            // Holds the id of the post currently flagged through setPostDeleted. While it is
            // non-null the render function shows the full-screen overlay layer.
            val deletedPostData = ref<Any?>(null)
            val likedPostIds = ref<UTSArray<Any?>>(UTSArray())
            // Becomes true in onReady. Before that, requestSocialCircleRefresh only sets
            // pendingRefresh instead of loading.
            val isPageReady = ref(false)
            // Set when a refresh is requested before the page is ready
            val pendingRefresh = ref(false)
            // Handle of the timer that clears deletedPostData. Zero means no timer is pending, and
            // setPostDeleted and onUnload both rely on that to decide whether to cancel it.
            var postDeletedClearTimer: Number = 0
            // The second argument of each item is the value written into pageNumber when that tab
            // is chosen.
            val tabs = ref<UTSArray<ClTabsItem>>(_uA(
                ClTabsItem("关注", 0),
                ClTabsItem("最新", 1),
                ClTabsItem("热门", 2)
            ))
            val isPublishMenuOpen = ref(false)
            val publishActionList = ref<UTSArray<discussItem>>(_uA(
                discussItem("/static/image/publish-icon1.png", "发讨论"),
                discussItem("/static/image/publish-icon2.png", "发长文"),
                discussItem("/static/image/publish-icon3.png", "图片")
            ))
            // Navigates to the publish page with the chosen action wrapped in PublishItemParams,
            // then closes the popup so it is not still open on return.
            val toPathpulish = fun(item: discussItem){
                router.push(PushOptions("/pages/publish/disucss", null, null, null, null, PublishItemParams(item)))
                isPublishMenuOpen.value = false
            }
            // Opens the article detail page, passing the whole post object under the key data.
            val onItemClick = fun(post: UTSJSONObject){
                router.push(PushOptions("/pages/articlePage/articleDetail", null, null, null, null, object : UTSJSONObject() {
                    var data = post
                }))
            }
            // Bound to the tabs' change event. It writes the same value that update:modelValue
            // writes, and a repeated write of an equal value does not trigger the pageNumber
            // watcher again.
            val onPageNumber = fun(e: Any?){
                pageNumber.value = e as Number
            }
            // Converts a raw feed response into the shape passed to handleFeedData. The response
            // is round-tripped through JSON to get a plain object. A missing pagination gives
            // total 0 and missing items give an empty array. For example, items of length 10 with
            // pagination total 42 and params page 2, size 10 produce page 2, size 10, total 42.
            val renderCircleFeed = fun(loadMapParams: UTSJSONObject, handleFeedData: (feedInfo: Any) -> Unit, feedRes: Any?){
                val res = JSON.parse<UTSJSONObject>((feedRes as UTSJSONObject).toJSONObject().toJSONString())!!
                val pagination = res.get("pagination")
                var total: Number = 0
                if (!isNull(pagination)) {
                    // Pagination is re-parsed the same way before reading total, so total is read
                    // from a plain object.
                    total = JSON.parse<UTSJSONObject>((pagination as UTSJSONObject).toJSONObject().toJSONString())!!.get("total") as Number
                }
                val items: UTSArray<UTSJSONObject> = if (!isNull(res.get("items"))) {
                    res.get("items") as UTSArray<UTSJSONObject>
                } else {
                    UTSArray()
                }
                handleFeedData(RenderCircleFeedResult(items, _uO("page" to loadMapParams["page"], "size" to loadMapParams["size"], "total" to total)))
            }
            // Fetches one page for the current tab and passes the result on. If the fetch or
            // rendering throws, the error is caught here: loading indicators are hidden,
            // handleFeedData is never called, and the returned promise still completes normally.
            val requestCircleFeed = fun(loadMapParams: UTSJSONObject, handleFeedData: (feedInfo: Any) -> Unit): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The tab value comes from pageNumber at call time, so a request started
                        // just before a tab change still uses the tab that was selected when it
                        // began.
                        val res = await(fetchCircleFeed(pageNumber.value, loadMapParams))
                        renderCircleFeed(loadMapParams, handleFeedData, res)
                    } catch (e: Throwable) {
                        showloading.value = false
                        ui.hideLoading()
                    }
                })
            }
            // Set through the ref_key binding once the list view is rendered. While the skeleton
            // is showing it is null, and stopRefresh then does nothing because of the safe call.
            val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            val stopRefresh = fun(){
                listViewRef.value?.stopRefresh()
            }
            // Given stopRefresh so that refreshCircleList can ask the outlet to end the
            // pull-to-refresh animation.
            val circleRefreshOutlet = useRefreshOutlet(stopRefresh)
            // The pager calls this for each load with its params, and the fetched result is handed
            // to ctx.render so the pager can update its list, loading and finished state.
            val pager = usePager(fun(params: UTSJSONObject, ctx: Pager): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(requestCircleFeed(params, fun(res: Any){
                        ctx.render(res)
                    }
                    ))
                })
            }
            )
            val refresh = pager.refresh
            val list = pager.list
            val loading = pager.loading
            val loadMore = pager.loadMore
            val finished = pager.finished
            // Recomputed whenever the pager's list ref changes. replacePostAt assigns a new array
            // partly so this recomputation runs.
            val listItems = computed(fun(): UTSArray<ClListViewItem> {
                return createCircleVirtualListItems(list.value)
            }
            )
            // Every post whose author id matches is marked as followed.
            val followAuthor = fun(post: UTSJSONObject){
                // The id compared against each author's id is read from the id field of the object
                // passed in.
                val authorId = post.get("id")
                val posts = list.value
                var i: Number = 0
                // Scans the whole list instead of stopping at the first match, so every loaded
                // post by the same author shows as followed. Posts without an author object are
                // skipped.
                while(i < posts.length){
                    val item = posts[i] as UTSJSONObject
                    val author = item.get("author") as UTSJSONObject?
                    if (author != null && numberEquals(author.get("id"), authorId)) {
                        author.set("is_followed", true)
                    }
                    i++
                }
            }
            // Removes the post at the index it carries, splicing the pager's list in place. An
            // index outside 0 until length is ignored, so a stale index beyond the end changes
            // nothing.
            val deletePost = fun(post: UTSJSONObject){
                val index = post.get("index") as Number
                if (index >= 0 && index < list.value.length) {
                    list.value.splice(index, 1)
                }
            }
            // Returns the post's id only when it is a number or string, and null for a missing
            // post or any other id type. Callers treat null as an id that never matches.
            val getPostKey = fun(post: UTSJSONObject?): Any? {
                if (post == null) {
                    return null
                }
                val id = post.get("id")
                if (UTSAndroid.`typeof`(id) != "number" && UTSAndroid.`typeof`(id) != "string") {
                    return null
                }
                return id as Any
            }
            // Returns likes only when it is a number, otherwise 0, so counting never starts from a
            // missing or string value. It is called with a stats object, not a post.
            val getPostLikes = fun(patsedPost: UTSJSONObject?): Number {
                if (patsedPost == null) {
                    return 0
                }
                val likes = patsedPost.get("likes")
                return if (UTSAndroid.`typeof`(likes) == "number") likes as Number else 0
            }
            // Returns the post's stats object. When it is absent, a new one with likes 0 is
            // created and stored on the post, so later writes to stats land on the post itself.
            val getStatsObject = fun(patsedPost: UTSJSONObject): UTSJSONObject {
                return patsedPost.get("stats") as UTSJSONObject? ?: run {
                    val nextStats = object : UTSJSONObject() {
                        var likes: Number = 0
                    }
                    patsedPost.set("stats", nextStats)
                    nextStats
                }
            }
            // Builds a new array that holds next at position i and copies every other element,
            // then assigns it to the list. This changes the list ref's value and so re-runs
            // listItems. An out-of-range i returns without any change.
            val replacePostAt = fun(i: Number, next: UTSJSONObject){
                val arr = list.value
                if (i < 0 || i >= arr.length) {
                    return
                }
                val nextList = UTSArray<UTSJSONObject>()
                var j: Number = 0
                while(j < arr.length){
                    nextList.push(if (numberEquals(j, i)) {
                        next
                    } else {
                        arr[j]
                    }
                    )
                    j++
                }
                list.value = nextList
            }
            // Sets the like flag on the post at index and adjusts its count only when the flag
            // actually flips. For example, is_liked false with likes 5 and nextLiked true gives
            // is_liked true and likes 6. Unliking at likes 0 stays at 0 because of the max. When
            // the flag already equals nextLiked, only the flag is rewritten and the count is
            // untouched.
            val updatePostLikeState = fun(index: Number, nextLiked: Boolean){
                if (!(index >= 0 && index < list.value.length)) {
                    return
                }
                val post = list.value[index] as UTSJSONObject
                if ((post.get("is_liked") == true) != nextLiked) {
                    val stats = getStatsObject(post)
                    val likes = getPostLikes(stats)
                    post.set("is_liked", nextLiked)
                    stats.set("likes", if (nextLiked) {
                        likes + 1
                    } else {
                        Math.max(0, likes - 1)
                    }
                    )
                } else {
                    post.set("is_liked", nextLiked)
                }
                // The post was changed in place above, and this reassigns the list so the rendered
                // item refreshes.
                replacePostAt(index, post)
            }
            // Finds the current index of a post by id. The hint is tried first so the usual case
            // avoids a scan. For example, hint 3 whose id matches returns 3 at once. A hint that
            // is out of range or points at another post falls back to a scan from 0, and -1 means
            // the id is not loaded.
            val findPostIndexById = fun(postId: Any?, indexHint: Number): Number {
                var found: Number? = null
                val posts = list.value
                if (indexHint >= 0 && indexHint < posts.length) {
                    val hintPostId = getPostKey(posts[indexHint] as UTSJSONObject)
                    if (hintPostId != null && numberEquals(hintPostId, postId)) {
                        found = indexHint
                    }
                }
                if (found == null) {
                    var i: Number = 0
                    while(i < posts.length){
                        val id = getPostKey(posts[i] as UTSJSONObject)
                        if (id != null && numberEquals(id, postId)) {
                            found = i
                            break
                        }
                        i++
                    }
                }
                return found ?: -1
            }
            // Linear search through likedPostIds using numberEquals. An empty array returns false.
            val isPostLikedById = fun(postId: Any?): Boolean {
                var i: Number = 0
                while(i < likedPostIds.value.length){
                    if (numberEquals(likedPostIds.value[i], postId)) {
                        return true
                    }
                    i++
                }
                return false
            }
            // Skips ids that are already present, so each id appears at most once when it is added
            // this way.
            val addLikedPostId = fun(postId: Any?){
                if (isPostLikedById(postId)) {
                    return
                }
                likedPostIds.value.push(postId)
            }
            // Walks from the end so that splicing an element does not shift the elements still to
            // be visited. Every equal entry is removed, including duplicates.
            val removeLikedPostId = fun(postId: Any?){
                var arr = likedPostIds.value
                var i: Number = arr.length - 1
                while(i >= 0){
                    if (numberEquals(likedPostIds.value[i], postId)) {
                        likedPostIds.value.splice(i, 1)
                    }
                    i--
                }
            }
            // Shows the overlay for about 1800 ms. A second call restarts the timer with the new
            // id. When the timer fires, it clears deletedPostData only if it still holds this
            // call's id, so a newer value set in the meantime is left for its own timer.
            val setPostDeleted = fun(postId: Any?){
                deletedPostData.value = postId
                if (!numberEquals(postDeletedClearTimer, 0)) {
                    clearTimeout(postDeletedClearTimer)
                    postDeletedClearTimer = 0
                }
                postDeletedClearTimer = setTimeout(fun(){
                    if (numberEquals(deletedPostData.value, postId)) {
                        deletedPostData.value = null
                    }
                    postDeletedClearTimer = 0
                }
                , 1800)
            }
            // Same id rule as getPostKey: only number or string ids are returned, and anything
            // else gives null.
            val getLikeItemId = fun(item: UTSJSONObject): Any? {
                val id = item.get("id")
                if (UTSAndroid.`typeof`(id) != "number" && UTSAndroid.`typeof`(id) != "string") {
                    return null
                }
                return id as Any
            }
            // Reads the list position carried on the item, or -1 when it is not a number.
            // findPostIndexById then treats -1 as an unusable hint and falls back to a full scan.
            val getLikeItemIndex = fun(item: UTSJSONObject): Number {
                val indexValue = item.get("index")
                return if (UTSAndroid.`typeof`(indexValue) == "number") indexValue as Number else -1
            }
            // likedPostIds holds ids whose like toggle is in progress, so a second like on the
            // same post during the request returns early. Ids that are missing or not a number or
            // string are ignored.
            val handleLikeItem = fun(post: UTSJSONObject): UTSPromise<Unit> {
                // Delegates to the top-level handleLikeItem, passing the helpers above so it can
                // look up posts and their state, update likes, and flag the overlay through
                // setPostDeleted.
                return wrapUTSPromise(suspend w@{
                    uni.UNI110BD60.handleLikeItem(getLikeItemId, post, isPostLikedById, findPostIndexById, getLikeItemIndex, list, addLikedPostId, updatePostLikeState, setPostDeleted, removeLikedPostId)
                })
            }
            // Reloads through the refresh outlet, which receives the pager's refresh as the work
            // to run. Params default to page 1. stopRefresher is true only for a pull gesture.
            // Skeleton and loading toast are hidden only after the awaited run finishes.
            fun refreshCircleList(params: UTSJSONObject = object : UTSJSONObject() {
                var page: Number = 1
            }, stopRefresher: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(circleRefreshOutlet.run(fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend w@{
                            await(refresh(params))
                        })
                    }
                    , stopRefresher))
                    showloading.value = false
                    ui.hideLoading()
                })
            }
            // Pull-to-refresh handler: always reloads page 1 and passes true, so the outlet is
            // asked to stop the list's refresher.
            fun gen_onPull_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(refreshCircleList(object : UTSJSONObject() {
                        var page: Number = 1
                    }, true))
                })
            }
            val onPull = ::gen_onPull_fn
            // Handler for POST_DELETED_EVENT. It reloads page 1 without showing the skeleton
            // first.
            val handlePostDeleted = fun(){
                refreshCircleList(object : UTSJSONObject() {
                    var page: Number = 1
                })
            }
            // Reads and clears the one-shot storage flag. It returns true only when the stored
            // value is exactly true, and removes the key in that case so the next call returns
            // false.
            val consumePostDeletedFlag = fun(): Boolean {
                if (getStorageSync("social_circle_need_refresh") == true) {
                    removeStorageSync("social_circle_need_refresh")
                    return true
                }
                return false
            }
            // Central entry for refresh requests. Before onReady it only sets pendingRefresh.
            // Otherwise it shows the skeleton and, when another tab is selected, switches
            // pageNumber to 1 and returns, leaving the reload to the pageNumber watcher so the
            // list does not load twice.
            val requestSocialCircleRefresh = fun(){
                if (!isPageReady.value) {
                    pendingRefresh.value = true
                    return
                }
                showloading.value = true
                if (!numberEquals(pageNumber.value, 1)) {
                    pageNumber.value = 1
                    return
                }
                refreshCircleList(object : UTSJSONObject() {
                    var page: Number = 1
                })
            }
            // Handler for SOCIAL_CIRCLE_REFRESH_EVENT. The flag is cleared whatever its value, and
            // the refresh is requested either way.
            val consumeAndRefreshCircle = fun(){
                consumePostDeletedFlag()
                requestSocialCircleRefresh()
            }
            // Every tab change reloads page 1 of the new feed with a loading toast. Choosing tab
            // value 0 while logged out writes back the previous value, shows a toast, and opens
            // the login page instead of loading.
            watch(pageNumber, fun(newNum: Number, oldNum: Number){
                if (numberEquals(newNum, oldNum)) {
                    return
                }
                if (numberEquals(newNum, 0) && !user.isLoggedIn()) {
                    pageNumber.value = oldNum
                    ui.showToast(ClToastOptions(null, null, null, "请先登录后查看关注内容"))
                    router.push(PushOptions("/pages/user/login"))
                    return
                }
                ui.showLoading(t("加载中"))
                refreshCircleList(object : UTSJSONObject() {
                    var page: Number = 1
                })
            }
            )
            // Going offline hides all loading indicators, since the render function shows the
            // network error view instead. Reconnecting reloads only when the list is empty, so
            // posts already loaded stay as they are.
            watch(isNetworkConnected, fun(connected: Boolean, wasConnected: Boolean){
                if (!connected) {
                    showloading.value = false
                    ui.hideLoading()
                    return
                }
                if (!wasConnected && numberEquals(list.value.length, 0)) {
                    showloading.value = true
                    refreshCircleList(object : UTSJSONObject() {
                        var page: Number = 1
                    })
                }
            }
            )
            // Refreshes on show only when the storage flag was set, so returning from other pages
            // does not reload the feed every time.
            onShow(fun() {
                if (consumePostDeletedFlag()) {
                    requestSocialCircleRefresh()
                }
            })
            // Marks the page ready, subscribes the two event handlers, then checks the network.
            // The first load runs only when connected, and runs whether or not a refresh was
            // pending, so clearing pendingRefresh is all that is needed to honor an earlier
            // request.
            onReady(fun() {
                isPageReady.value = true
                `$on`(POST_DELETED_EVENT, handlePostDeleted)
                `$on`(SOCIAL_CIRCLE_REFRESH_EVENT, consumeAndRefreshCircle)
                network.refresh().then(fun(info: NetworkStatus) {
                    if (!info.connected) {
                        showloading.value = false
                        ui.hideLoading()
                        return
                    }
                    if (pendingRefresh.value) {
                        pendingRefresh.value = false
                    }
                    refreshCircleList(object : UTSJSONObject() {
                        var page: Number = 1
                    })
                })
            }
            )
            // Cancels a pending overlay timer and unsubscribes the same function references
            // registered in onReady, so the handlers no longer run for this page after unload.
            onUnload(fun() {
                if (!numberEquals(postDeletedClearTimer, 0)) {
                    clearTimeout(postDeletedClearTimer)
                    postDeletedClearTimer = 0
                }
                `$off`(POST_DELETED_EVENT, handlePostDeleted)
                `$off`(SOCIAL_CIRCLE_REFRESH_EVENT, consumeAndRefreshCircle)
            }
            )
            // Render closure run by the framework on each update. It reads the refs above, so
            // changes to them cause a re-render.
            return fun(): Any? {
                val _component_cl_tabs = resolveEasyComponent("cl-tabs", GenUniModulesCoolUiComponentsClTabsClTabsClass)
                val _component_cl_skeleton = resolveEasyComponent("cl-skeleton", GenUniModulesCoolUiComponentsClSkeletonClSkeletonClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_float_view = resolveEasyComponent("cl-float-view", GenUniModulesCoolUiComponentsClFloatViewClFloatViewClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_col = resolveEasyComponent("cl-col", GenUniModulesCoolUiComponentsClColClColClass)
                val _component_cl_row = resolveEasyComponent("cl-row", GenUniModulesCoolUiComponentsClRowClRowClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (isTrue(!isNetworkConnected.value)) {
                                // Offline state replaces the whole tabs and list area with the
                                // network error component.
                                _cV(unref(GenComponentsNetworkErrorClass), _uM("key" to 0))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "flex flex-col h-full"), _uA(
                                    _cV(unref(GenComponentsAppUserTopbarClass), _uM("title" to "圈子")),
                                    _cV(_component_cl_tabs, _uM(
                                        "onChange" to onPageNumber,
                                        "pt" to object : UTSJSONObject() {
                                            var className = "bg-white"
                                        },
                                        "modelValue" to pageNumber.value,
                                        "onUpdate:modelValue" to fun(value: Number){
                                            pageNumber.value = value
                                        },
                                        "class" to "fontBold",
                                        "showLine" to false,
                                        "list" to tabs.value,
                                        "color" to "#2854F2",
                                        "un-color" to "#6a6a6a"
                                    ), null, 8, _uA("modelValue", "onUpdate:modelValue", "list")),
                                    _cE("view", _uM("class" to "social-list flex-1"), _uA(
                                        if (isTrue(showloading.value)) {
                                            // Skeleton state draws ten placeholder cards,
                                            // independent of how many posts will load.
                                            _cE("view", _uM("key" to 0), _uA(
                                                _cE("view", _uM("class" to "bg-gray-100"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(10, fun(item: Number, __key: Number, __index: Number, _cached: Any?): Any {
                                                        return _cE("view", _uM("class" to "mb-3 bg-white px-5 py-5"), _uA(
                                                            _cE("view", _uM("class" to "flex flex-row items-start justify-between"), _uA(
                                                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                                                    _cV(_component_cl_skeleton, _uM("type" to "circle", "loading" to showloading.value, "class" to "-important-w--bracket-start-80rpx-bracket-end- -important-h--bracket-start-80rpx-bracket-end-"), null, 8, _uA("loading")),
                                                                    _cE("view", _uM("class" to "ml-3"), _uA(
                                                                        _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to showloading.value, "class" to "-important-w--bracket-start-80rpx-bracket-end- -important-h--bracket-start-30rpx-bracket-end-"), null, 8, _uA("loading")),
                                                                        _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to showloading.value, "class" to "mt-2 -important-w--bracket-start-120rpx-bracket-end- -important-h--bracket-start-30rpx-bracket-end-"), null, 8, _uA("loading"))
                                                                    ))
                                                                )),
                                                                _cE("view", null, _uA(
                                                                    _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to "", "class" to "mt-2 -important-w--bracket-start-100rpx-bracket-end-"))
                                                                ))
                                                            )),
                                                            _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to "", "class" to "mt-2 -important-w-full")),
                                                            _cE("view", _uM("class" to "mt-2 flex flex-row justify-between"), _uA(
                                                                _cV(_component_cl_skeleton, _uM("type" to "image", "loading" to "", "class" to "mt-4 -important-w--bracket-start-200rpx-bracket-end- -important-h--bracket-start-200rpx-bracket-end- -important-rounded-lg")),
                                                                _cV(_component_cl_skeleton, _uM("type" to "image", "loading" to "", "class" to "mt-4 -important-w--bracket-start-200rpx-bracket-end- -important-h--bracket-start-200rpx-bracket-end- -important-rounded-lg")),
                                                                _cV(_component_cl_skeleton, _uM("type" to "image", "loading" to "", "class" to "mt-4 -important-w--bracket-start-200rpx-bracket-end- -important-h--bracket-start-200rpx-bracket-end- -important-rounded-lg"))
                                                            )),
                                                            _cE("view", _uM("class" to "flex flex-row items-center justify-between mt-4 border"), _uA(
                                                                _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to "", "class" to "mt-4 -important-w--bracket-start-100rpx-bracket-end-")),
                                                                _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to "", "class" to "mt-2 -important-w--bracket-start-100rpx-bracket-end-")),
                                                                _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to "", "class" to "mt-2 -important-w--bracket-start-100rpx-bracket-end-"))
                                                            ))
                                                        ))
                                                    }
                                                    ), 64)
                                                ))
                                            ))
                                        } else {
                                            // Virtual list fed from listItems. Item and bottom
                                            // heights come from the helper functions and
                                            // buffer-size 8 sets how many extra items are kept
                                            // beyond the visible ones. Reaching the bottom calls
                                            // the pager's loadMore, and pulling calls onPull.
                                            _cV(_component_cl_list_view, _uM(
                                                "key" to 1,
                                                "ref_key" to "listViewRef",
                                                "ref" to listViewRef,
                                                "data" to listItems.value,
                                                "virtual" to true,
                                                "item-height" to unref(circleVirtualListDefaultItemHeight),
                                                "bottom-height" to unref(circleVirtualListBottomHeight),
                                                "buffer-size" to 8,
                                                "pt" to object : UTSJSONObject() {
                                                    var refresher = object : UTSJSONObject() {
                                                        var className = "bg-white"
                                                    }
                                                },
                                                "refresher-enabled" to true,
                                                "onPull" to onPull,
                                                "onBottom" to unref(loadMore)
                                            ), _uM(
                                                "item" to withScopedSlotCtx(fun(slotProps: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                                                    // item is the list view entry and value is the post
                                                    // it wraps. item.index is passed down as the index
                                                    // that deletePost and the like handler read back.
                                                    val item = slotProps.item
                                                    val value = slotProps.value
                                                    return _uA(
                                                        _cE("view", _uM("class" to "circle-list-item-wrap"), _uA(
                                                            _cV(unref(GenComponentsCircleItemClass), _uM(
                                                                "value" to value,
                                                                "showFollow" to !numberEquals(pageNumber.value, 0),
                                                                "index" to item.index,
                                                                "onItemClick" to onItemClick,
                                                                "onFollowItem" to followAuthor,
                                                                "onDeleteItem" to deletePost,
                                                                "onLikeItem" to handleLikeItem
                                                            ), null, 8, _uA("value", "showFollow", "index"))
                                                        ))
                                                    )
                                                }
                                                ),
                                                "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("view", _uM("class" to "social-list-bottom"), _uA(
                                                            if (unref(list).length > 0) {
                                                                _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safe-area-bottom" to ""), null, 8, _uA("loading", "finish"))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        ))
                                                    )
                                                }
                                                ),
                                                "_" to 1
                                            ), 8, _uA("data", "item-height", "bottom-height", "onBottom"))
                                        }
                                    ))
                                ))
                            },
                            if (deletedPostData.value != null) {
                                // Full-screen layer shown while deletedPostData is non-null. Its
                                // style turns off pointer events, so taps still reach the page
                                // underneath.
                                _cE("view", _uM("key" to 2, "class" to "like-gif-layer"), _uA(
                                    _cV(_component_cl_image, _uM("src" to "https://s1.aigei.com/prevfiles/d91d9ae7744642e19b88505046a1e1fb.gif?e=2051020800&token=YOUR_DOWNLOAD_TOKEN", "width" to "220rpx", "height" to "220rpx", "mode" to "aspectFit"))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_cl_float_view, _uM("left" to 300, "bottom" to 50, "height" to 60, "width" to 60, "disabled" to true), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("onClick" to fun(){
                                            isPublishMenuOpen.value = !isPublishMenuOpen.value
                                        }
                                        , "class" to "h--bracket-start-50px-bracket-end- w--bracket-start-50px-bracket-end- bg-primary-500 flex flex-row items-center justify-center rounded-full"), _uA(
                                            _cV(_component_cl_icon, _uM("name" to "icon-jia", "color" to "white", "size" to 28))
                                        ), 8, _uA("onClick"))
                                    )
                                }
                                ),
                                "_" to 1
                            )),
                            _cV(_component_cl_popup, _uM(
                                "modelValue" to isPublishMenuOpen.value,
                                "onUpdate:modelValue" to fun(value: Boolean){
                                    isPublishMenuOpen.value = value
                                },
                                "show-header" to false,
                                "maskClosable" to true
                            ), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", null, _uA(
                                            _cV(_component_cl_row, _uM("gutter" to 12, "pt" to object : UTSJSONObject() {
                                                var className = "py-10"
                                            }), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(publishActionList.value, fun(item: discussItem, __key: Number, __index: Number, _cached: Any?): Any {
                                                            // Each of the three actions takes a span of 8 in the
                                                            // row and navigates through toPathpulish, which also
                                                            // closes the popup.
                                                            return _cV(_component_cl_col, _uM("span" to 8, "onClick" to fun(){
                                                                toPathpulish(item)
                                                            }
                                                            ), _uM(
                                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        _cE("view", _uM("class" to "flex flex-col justify-center items-center"), _uA(
                                                                            _cV(_component_cl_image, _uM("src" to item?.img), null, 8, _uA("src")),
                                                                            _cV(_component_cl_text, null, _uM(
                                                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                                    return _uA(_tD(item.name))
                                                                                }
                                                                                ),
                                                                                "_" to 2
                                                                            ), 1024)
                                                                        ))
                                                                    )
                                                                }
                                                                ),
                                                                "_" to 2
                                                            ), 1032, _uA("onClick"))
                                                        }
                                                        ), 256)
                                                    )
                                                }
                                                ),
                                                "_" to 1
                                            )),
                                            _cE("view", _uM("class" to "bg-gray-200 h--bracket-start-10rpx-bracket-end-")),
                                            _cE("view", _uM("class" to "flex flex-col items-center justify-center", "onClick" to fun(){
                                                isPublishMenuOpen.value = false
                                            }
                                            ), _uA(
                                                _cV(_component_cl_text, _uM("color" to "#6D6D6D", "pt" to object : UTSJSONObject() {
                                                    var className = " text-lg py-4"
                                                }), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA("取消")
                                                    }
                                                    ),
                                                    "_" to 1
                                                ))
                                            ), 8, _uA("onClick"))
                                        ))
                                    )
                                }
                                ),
                                "_" to 1
                            ), 8, _uA("modelValue", "onUpdate:modelValue"))
                        )
                    }
                    ),
                    "_" to 1
                ))
            }
        }
        /**
         * Built lazily on first access by combining this page's own rules with the app-wide styles
         * in GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesIndexSocialcircle.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Page-specific classes. social-list gets minHeight 0 so its flex-1 area can shrink to the
         * space left under the tabs. The bottom slot is fixed at 128rpx with its content centered.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "social-list" to _pS(
                        _uM("minHeight" to 0)
                    ),
                    "social-list-bottom" to _pS(
                        _uM("height" to "128rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "circle-list-item-wrap" to _pS(
                        _uM("position" to "relative", "height" to "100%")
                    ),
                    "like-gif-layer" to _pS(
                        _uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 999, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "pointerEvents" to "none")
                    )
                )
            }
        /**
         * Component options: the page declares no props, emits, injections or local components,
         * and inherited attributes are passed through.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Creates the component handle for this page class so it can be registered and resolved like other
 * components.
 */
val GenPagesIndexSocialcircleClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesIndexSocialcircle::class.java)
