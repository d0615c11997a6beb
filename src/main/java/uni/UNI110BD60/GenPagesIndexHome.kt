/*
 * Builds the home page: setup creates reactive state, fetches banners, recommended headlines,
 * active users, account rankings and the first article page, and returns a render function that
 * shows a network-error view, a skeleton or a virtual article list. Each request helper parses its
 * response in an index loop and writes the result into a ref such as banners, headlines, user or
 * items2, and the render function reads those refs. loadHomeData and onPull both run their fetch
 * chains through homeRefreshOutlet.run and then call finishHomeRefresh, which clears the skeleton
 * and re-measures the list header. Loading starts in onReady after a network check, and the
 * connectivity watcher starts it again when the device reconnects before anything has loaded.
 */
@file:Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "SENSELESS_COMPARISON")
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo

/**
 * Page class whose constructor only wires lifecycle hooks; all state, data loading and rendering
 * live in the companion setup closure, and the companion also holds the merged styles and empty
 * component options.
 */
open class GenPagesIndexHome : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Forwards every scroll offset to scroller, so anything subscribed to it can follow the
        // page position without its own scroll hook.
        onPageScroll(fun(evt: OnPageScrollOptions) {
            scroller.emit(evt.scrollTop)
        }, __ins)
        // The title is recomputed on each show as well as on locale changes, so returning to this
        // page re-applies the title even if no locale change fired while it was hidden.
        onPageShow(fun() {
            updateTitle()
            // The page.* events are emitted on this instance so listeners can follow the show,
            // load and hide order of the page.
            `$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            // The locale watcher is registered inside onLoad, so it exists only after the page has
            // loaded and re-runs updateTitle on every later locale change.
            watch(locale, fun() {
                updateTitle()
            })
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            `$emit`("page.onHide", null)
        }, __ins)
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexHome) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexHome
            val _cache = __ins.renderCache
            val ui = useUi()
            // Kept so the selector query in updateHomeListTopHeight is scoped to this page's nodes
            // instead of the whole app.
            val pageProxy = getCurrentInstance()!!.proxy
            val network = useStore().network
            // Wraps the store's connection flag in a computed so both the render function and the
            // watcher near the end of setup react when it flips.
            val isNetworkConnected = computed(fun(): Boolean {
                return network.isConnected.value
            })
            // Starts true so the first frame shows the skeleton; only finishHomeRefresh, the
            // offline branches and the watcher set it back to false.
            val flashNewsLoading = ref(true)
            val articleVirtualListDefaultItemHeight = getArticleVirtualListDefaultItemHeight()
            // The 420 passed here is the same figure as the 420rpx height given to
            // .home-list-bottom in styles0.
            val articleVirtualListBottomHeight = getArticleVirtualListBottomHeight(420)
            // Used only as the starting value of toTopHeight, so the virtual list has a header
            // height before the real header has been measured.
            val swiperSafeBottom = rpx2px(2460)
            val swiperWindowWidth = uni_getWindowInfo().windowWidth
            val swiperTopSpace = rpx2px(32)
            // Height keeps a 16:5 ratio to the window width and is rounded up; a 375-wide window
            // gives 375 * 5 / 16 = 117.1875, so the height is 118.
            val swiperHeight = Math.ceil(swiperWindowWidth * 5 / 16)
            // The module box is the swiper plus the space above it; if rpx2px(32) returned 16, a
            // 118 swiper would sit in a 134 box.
            val swiperBoxHeight = swiperHeight + swiperTopSpace
            val isAndroid = isAppAndroid()
            // Bumped by refreshSwiperRender; the swiper element uses it as its key, so each bump
            // makes a new swiper element.
            val swiperRenderKey = ref<Number>(0)
            val swiperCurrent = ref<Number>(0)
            // Both fallback banners carry id 0, so tapping them reaches toArticleDetail and stops
            // at its id guard without navigating.
            val banners = ref(_uA(
                swiperType("../../static/image/aibanner1.jpg", "云帆AI写作", 0, "local-0"),
                swiperType("../../static/image/aibanner2.jpg", "云帆AI图库", 0, "local-1")
            ))
            // Derived from banners on every change, so the Android extension below is applied
            // again each time the banner list is replaced.
            val swiperItems = computed(fun(): UTSArray<swiperType> {
                var images = banners.value
                // On Android a two-banner list is extended by repeating the first banner
                if (isAndroid && numberEquals(images.length, 2)) {
                    // Example: [A, B] becomes [A, B, A]; the two copies of A still get different
                    // keys because buildSwiperItemKey appends the position, as in local-0-0 and
                    // local-0-2.
                    images = _uA(
                        images[0],
                        images[1],
                        images[0]
                    )
                }
                return images
            })
            // True only with two or more items; a single banner is shown without autoplay.
            val hasSwiper = computed(fun(): Boolean {
                return swiperItems.value.length > 1
            })
            // Same rule as hasSwiper; it is bound to the swiper's circular flag while hasSwiper
            // drives autoplay.
            val hasSwiperAgain = computed(fun(): Boolean {
                return swiperItems.value.length > 1
            })
            // The index is part of the key so repeated banners stay unique; item key local-1 at
            // position 1 yields local-1-1.
            fun buildSwiperItemKey(item: swiperType, index: Number): String {
                return item.key + "-" + index.toString(10)
            }
            // Resets the swiper to its first slide and then, on the next tick, changes its key so
            // the swiper element is recreated with the new item list.
            fun refreshSwiperRender() {
                swiperCurrent.value = 0
                nextTick(fun() {
                    swiperRenderKey.value = swiperRenderKey.value + 1
                })
            }
            // Filled only by applyHomeHotArticles from the recommended array of the banner
            // response.
            val headlines = ref(_uA<HeadTop>())
            // Entries with an empty path and the disabled flag always take the toast branch of
            // toPathMenu.
            val navs = ref(_uA(
                MenuItemType(T("icon-a-lujing65"), T("公告"), "/pages/homePage/notice"),
                MenuItemType(T("icon-a-lujing72"), T("招股书"), "", true),
                MenuItemType(T("icon-a-zu31"), T("财报"), "", true),
                MenuItemType(T("icon-a-zu29"), T("AI写作"), "/pages/shenlanaiPage/aiWriting"),
                MenuItemType(T("icon-AItuku"), T("深蓝号"), "/pages/homePage/slhNum"),
                MenuItemType(T("icon-AItuku"), T("AI图库"), "/pages/homePage/AIPicture"),
                MenuItemType(T("icon-a-lujing93"), T("新闻稿库"), "/pages/homePage/news"),
                MenuItemType(T("icon-a-lujing60"), T("专家库"), "", true)
            ))
            // Two tabs for the hot-reading section; the handlers treat tab index 0 as articles and
            // any other index as users, and only the second tab's children are filled here, by
            // getShenlanAccounts.
            val items2 = ref(_uA(
                hotArticle(T("热门文章"), 1, _uA<hotArticleItem>()),
                hotArticle(T("热门深蓝号"), 2, _uA<hotArticleItem>())
            ))
            // Filled by getUser and rendered by the active-users section.
            val user = ref(_uA<UserSummary>())
            // Bound through the list view's ref so the refresh outlet can stop the list's
            // pull-to-refresh animation.
            val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            // Fed to the list view as its top-height, the space it reserves for the header slot
            // before article rows begin.
            val toTopHeight = ref<Number>(swiperSafeBottom)
            // Set only after a full fetch chain has completed; it stops repeat loads and marks the
            // skeleton as needed only for the first load.
            val hasLoadedHomeData = ref(false)
            // The callback given to the outlet stops the list's refresher; the outlet's refreshing
            // flag is what loadHomeData checks before starting.
            val homeRefreshOutlet = useRefreshOutlet(fun() {
                listViewRef.value?.stopRefresh()
            })
            val homeRefreshing = homeRefreshOutlet.refreshing
            // Measures the rendered header after the DOM update and a further 80 ms delay, then
            // stores its rounded-up height so the virtual list places articles below the real
            // header.
            fun updateHomeListTopHeight() {
                nextTick(fun() {
                    setTimeout(fun() {
                        uni_createSelectorQuery().`in`(pageProxy)
                            .select(".home-list-top")
                            .boundingClientRect()
                            .exec(fun(res) {
                                // No matched node leaves toTopHeight at its previous value.
                                if (res == null || numberEquals(res.length, 0)) {
                                    return
                                }
                                val rect = res[0] as NodeInfo
                                // A missing height is treated as 0, which the check below then
                                // ignores.
                                val height: Number = if (rect.height != null) rect.height!! else 0
                                // Only a positive height replaces the stored value, so a header
                                // measured while hidden cannot collapse the list's top space;
                                // 211.4 becomes 212.
                                if (height > 0) {
                                    toTopHeight.value = Math.ceil(height)
                                }
                            })
                    }, 80)
                })
            }
            // Common tail of both load paths: hides the skeleton and the loading overlay, then
            // re-measures the header, whose height may have changed with the new banners and
            // sections.
            fun finishHomeRefresh() {
                flashNewsLoading.value = false
                ui.hideLoading()
                updateHomeListTopHeight()
            }
            // Bound to the search bar; it only shows a toast.
            val showDevToast = fun() {
                ui.showToast(ClToastOptions(null, null, null, "该功能正在开发中"))
            }
            // Shared by banners, headlines and article rows; any id of 0 or below is ignored,
            // which covers the fallback banners and banners that arrived without an id.
            fun toArticleDetail(id: Number) {
                if (id <= 0) {
                    return
                }
                router.push(PushOptions("/pages/articlePage/articleDetail", null, null, null, null, _uO("articleId" to id, "title" to "文章")))
            }
            // Article rows pass raw JSON; an item without a numeric id is dropped before reaching
            // toArticleDetail.
            val toArticleItem = fun(item: UTSJSONObject) {
                val id = item.getNumber("id")
                if (id == null) {
                    return
                }
                toArticleDetail(id)
            }
            val toSwiperDetail = fun(item: swiperType) {
                toArticleDetail(item.id)
            }
            // Opens the profile page with the tapped user's id as userId.
            val toPathUser = fun(item: UserSummary) {
                router.push(PushOptions("/pages/user/userinfo", null, null, null, null, object : UTSJSONObject() {
                    var userId = item.id
                }))
            }
            // Headline taps reuse the article detail route through toArticleDetail, so the same id
            // guard applies.
            fun toPathDispath(item: HeadTop) {
                toArticleDetail(item.id)
            }
            // A menu entry counts as disabled if it is flagged or has a null or empty path; for
            // example an entry with a blank path and no flag is still disabled.
            fun isMenuDisabled(item: MenuItemType): Boolean {
                val path = item.path
                return item.disabled == true || path == null || path == ""
            }
            fun toPathMenu(item: MenuItemType) {
                if (isMenuDisabled(item)) {
                    ui.showToast(ClToastOptions(null, null, null, T("该模板正在开发中")))
                    return
                }
                // The cast holds because isMenuDisabled has already ruled out a null path.
                router.to(item.path as String)
            }
            // Passes the section index to the hot page; the active-users section calls it with 2.
            val toHotNumber = fun(num: Number) {
                router.push(PushOptions("/pages/homePage/hotPage", null, null, null, null, _uO("index" to num)))
            }
            // Tab index 0 opens an article, any other index opens a user profile, both using the
            // item's id.
            val toHotItem = fun(num: Number, item: hotArticleItem) {
                if (numberEquals(num, 0)) {
                    router.push(PushOptions("/pages/articlePage/articleDetail", null, null, null, null, object : UTSJSONObject() {
                        var articleId = item.id
                    }))
                } else {
                    router.push(PushOptions("/pages/user/userinfo", null, null, null, null, object : UTSJSONObject() {
                        var userId = item.id
                    }))
                }
            }
            // Converts the banner array into swiper items, skipping non-object entries and entries
            // whose parsed image path is null or empty, and defaulting a missing id to 0 and a
            // missing title to empty.
            fun applyHomeBanners(dataPayload: UTSArray<Any?>?) {
                val nextBanners = _uA<swiperType>()
                if (dataPayload != null) {
                    var i: Number = 0
                    while (i < dataPayload.length) {
                        val rawItem = dataPayload[i]
                        // The index still advances on skipped entries, so the i used in keys is
                        // the position in the payload, not in nextBanners.
                        if (rawItem !is UTSJSONObject) {
                            i++
                            continue
                        }
                        // The pic value goes through parseUserType before use, and only the parsed
                        // result is checked and stored as the image URL.
                        val imagePath = parseUserType(rawItem.getString("pic"))
                        var itemId = rawItem.getNumber("id")
                        var itemTitle = rawItem.getString("title")
                        if (imagePath != null && imagePath != "") {
                            if (itemId == null) {
                                itemId = 0
                            }
                            if (itemTitle == null) {
                                itemTitle = ""
                            }
                            // Example: id 7 at payload index 2 with path p gives key 7-2-p, unique
                            // even if two banners share an id.
                            val key = itemId.toString(10) + "-" + i.toString(10) + "-" + imagePath
                            nextBanners.push(swiperType(imagePath, itemTitle, itemId, key))
                        }
                        i++
                    }
                    // A null payload or a payload with no usable entries leaves the current
                    // banners, including the fallback ones, untouched and skips the swiper reset.
                    if (nextBanners.length > 0) {
                        banners.value = nextBanners
                        refreshSwiperRender()
                    }
                }
            }
            // Builds headline rows, defaulting missing title, relative time, source and keyword to
            // empty strings; unlike banners, headlines are always replaced, so a null payload
            // clears them.
            fun applyHomeHotArticles(dataPayload: UTSArray<Any?>?) {
                val nextHeadlines = _uA<HeadTop>()
                if (dataPayload != null) {
                    var i: Number = 0
                    while (i < dataPayload.length) {
                        val rawItem = dataPayload[i]
                        if (rawItem !is UTSJSONObject) {
                            i++
                            continue
                        }
                        val itemId = rawItem.getNumber("id")
                        var itemTitle = rawItem.getString("title")
                        var relativeTime = rawItem.getString("relative_time")
                        val sourceName = rawItem.getString("source_name")
                        val keyword = rawItem.getString("keyword")
                        if (itemTitle == null) {
                            itemTitle = ""
                        }
                        if (relativeTime == null) {
                            relativeTime = ""
                        }
                        nextHeadlines.push(HeadTop(
                            itemTitle,
                            itemId as Number,
                            relativeTime,
                            sourceName ?: "",
                            keyword ?: ""
                        ))
                        i++
                    }
                }
                headlines.value = nextHeadlines
            }
            // Wraps homeBanners in a promise; one response feeds both the banners and the
            // recommended headlines, and the loading overlay is hidden on success and on failure.
            val getBanner = fun(): UTSPromise<Unit> {
                return UTSPromise(fun(resolve, reject) {
                    homeBanners().then(fun(res: Any?) {
                        // Round-trips the response through a JSON string to get a plain
                        // UTSJSONObject whose getArray and getString calls can be used below.
                        val data = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())
                        if (data != null) {
                            val bannerList = data.getArray("banners")
                            val recommendedList = data.getArray("recommended")
                            applyHomeBanners(bannerList)
                            applyHomeHotArticles(recommendedList)
                        }
                        ui.hideLoading()
                        resolve(Unit)
                    }).`catch`(fun(error: Any?) {
                        ui.hideLoading()
                        console.error("获取首页轮播图失败", error)
                        reject(error)
                    })
                })
            }
            // Loads the account ranking into the second hot-reading tab; a failure shows a toast
            // and rejects, which stops the rest of the fetch chain that awaits it.
            val getShenlanAccounts = fun(): UTSPromise<Unit> {
                return UTSPromise(fun(resolve, reject) {
                    shenlanAccounts(UTSJSONObject()).then(fun(res: Any?) {
                        val data = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!
                        val result = _uA<hotArticleItem>()
                        val accountList = data["list"] as UTSArray<UTSJSONObject>
                        var i: Number = 0
                        // At most the first five accounts are used; a list of 3 yields 3 entries
                        // and a list of 12 yields 5.
                        while (i < Math.min(5, accountList.length)) {
                            val item: UTSJSONObject? = accountList[i]
                            if (item == null) {
                                i++
                                continue
                            }
                            val id = item["id"] as Number
                            var name = item["display_name"] as String?
                            val nickname = item["nickname"] as String?
                            if (name == null) {
                                // Name falls back from display_name to nickname, then to a fixed
                                // placeholder when both are missing.
                                name = if (nickname != null) nickname else "未知"
                            }
                            result.push(hotArticleItem(id, name))
                            i++
                        }
                        // Replaces only the children of the second tab; the first tab's children
                        // stay as they are.
                        items2.value[1].children = result
                        resolve(Unit)
                    }).`catch`(fun(error: Any?) {
                        console.error("获取热门云帆号失败", error)
                        ui.showToast(ClToastOptions(null, null, null, "获取热门云帆号失败"))
                        reject(error)
                    })
                })
            }
            // The pager's fetcher only hides the loading overlay; refresh, list, loading, loadMore
            // and finished below all come from the pager and drive the article list.
            val pager = usePager(fun(params: UTSJSONObject, currentPager: Pager): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    ui.hideLoading()
                })
            })
            val refresh = pager.refresh
            val list = pager.list
            val loading = pager.loading
            val loadMore = pager.loadMore
            val finished = pager.finished
            // Recomputed whenever the pager list changes, producing the rows the virtual list
            // renders.
            val articleItems = computed(fun(): UTSArray<ClListViewItem> {
                return createArticleVirtualListItems(list.value)
            })
            // Loads active users; each entry's avatar, with a missing value treated as empty, is
            // passed through parseUserType before being stored with the username and id.
            val getUser = fun(): UTSPromise<Unit> {
                return UTSPromise(fun(resolve, reject) {
                    val nextHotUsers = _uA<UserSummary>()
                    hotUser(UTSJSONObject()).then(fun(res: Any?) {
                        // The raw response is stored under hotUsersList before parsing, so it is
                        // kept even if parsing below throws.
                        storage.set("hotUsersList", res, 5000)
                        val data = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!
                        val users = data.getArray("users")
                        if (users != null && users.length > 0) {
                            var i: Number = 0
                            while (i < users.length) {
                                val rawItem = users[i]
                                if (rawItem !is UTSJSONObject) {
                                    i++
                                    continue
                                }
                                val userId = rawItem.getNumber("id")
                                val username = rawItem.getString("username")
                                var avatarKey = rawItem.getString("avatar")
                                if (avatarKey == null) {
                                    avatarKey = ""
                                }
                                val imagePath = parseUserType(avatarKey)
                                nextHotUsers.push(UserSummary(imagePath, username, userId as Number))
                                i++
                            }
                        }
                        // The list is always replaced, so an empty or missing users array clears
                        // the section.
                        user.value = nextHotUsers
                        resolve(Unit)
                    }).`catch`(fun(error: Any?) {
                        ui.showToast(ClToastOptions(null, null, null, "获取活跃用户失败"))
                        reject(error)
                    })
                })
            }
            // First-load entry point; forceReload lets the reconnect watcher bypass the
            // already-loaded guard, while the offline and already-refreshing guards still apply.
            fun loadHomeData(forceReload: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Offline: stop the skeleton and overlay so the network-error view is not
                    // hidden behind a spinner.
                    if (!isNetworkConnected.value) {
                        flashNewsLoading.value = false
                        ui.hideLoading()
                        return@w
                    }
                    // A refresh already running through the outlet wins; this call returns without
                    // waiting for it.
                    if (homeRefreshing.value) {
                        return@w
                    }
                    // Without forceReload a second call after a successful load does nothing.
                    if (hasLoadedHomeData.value && !forceReload) {
                        return@w
                    }
                    // The skeleton is shown only before the first successful load; a forced reload
                    // after data exists keeps the current content visible.
                    if (!hasLoadedHomeData.value) {
                        flashNewsLoading.value = true
                    }
                    // Requests run one after another: banners, users, accounts, then the first
                    // article page; a rejection in any step stops the later steps, and
                    // hasLoadedHomeData is set only when all four complete.
                    await(homeRefreshOutlet.run(fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            await(getBanner())
                            await(getUser())
                            await(getShenlanAccounts())
                            await(refresh(_uO()))
                            hasLoadedHomeData.value = true
                        })
                    }))
                    // Reached only once the outlet's run call resolves.
                    finishHomeRefresh()
                })
            }
            // Network status is refreshed first so the initial load is skipped, and the skeleton
            // cleared, when the device starts offline.
            onReady(fun() {
                network.refresh().then(fun(status: NetworkStatus) {
                    if (!status.connected) {
                        flashNewsLoading.value = false
                        ui.hideLoading()
                        return
                    }
                    loadHomeData()
                })
            })
            // Pull-to-refresh handler bound to the list view; it skips the guards of loadHomeData
            // and refetches in the order users, accounts, banners, articles.
            fun onPull(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(homeRefreshOutlet.run(fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            await(getUser())
                            await(getShenlanAccounts())
                            await(getBanner())
                            await(refresh(_uO()))
                            hasLoadedHomeData.value = true
                            // Resets and recreates the swiper even when the banner list did not
                            // change.
                            refreshSwiperRender()
                        })
                    }, true))
                    finishHomeRefresh()
                })
            }
            // Reacts to connectivity changes: going offline clears the loading state, and coming
            // back online loads only if nothing has loaded yet.
            watch(isNetworkConnected, fun(connected: Boolean, wasConnected: Boolean) {
                if (!connected) {
                    flashNewsLoading.value = false
                    ui.hideLoading()
                    return
                }
                // Example: a page opened offline reconnects with no data, so a forced load runs; a
                // reconnect after data was loaded does nothing.
                if (!wasConnected && !hasLoadedHomeData.value) {
                    loadHomeData(true)
                }
            })
            // Render function run on each update; it reads the refs above, so any change to them
            // re-renders the page.
            return fun(): Any? {
                val _component_cl_skeleton = resolveEasyComponent("cl-skeleton", GenUniModulesCoolUiComponentsClSkeletonClSkeletonClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "home-page flex flex-col h-full"), _uA(
                            _cV(unref(GenComponentsAppUserTopbarClass), _uM("title" to "首页")),
                            if (isTrue(!isNetworkConnected.value)) {
                                _cV(unref(GenComponentsNetworkErrorClass), _uM("key" to 0))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "home-body flex-1"), _uA(
                                    if (isTrue(flashNewsLoading.value)) {
                                        _cE("view", _uM("key" to 0, "class" to "mt-4 px-5"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(9, fun(_item, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "pt-1 w-full relative", "key" to index), _uA(
                                                    _cE("view", _uM("class" to "flex-1"), _uA(
                                                        if (isTrue(numberEquals(index, 0) || numberEquals(index, 3) || numberEquals(index, 6))) {
                                                            _cV(_component_cl_skeleton, _uM("key" to 0, "type" to "text", "class" to "mb-3 -important-w--bracket-start-690rpx-bracket-end- -important-h--bracket-start-60rpx-bracket-end-", "loading" to flashNewsLoading.value), null, 8, _uA(
                                                                "loading"
                                                            ))
                                                        } else {
                                                            _cV(_component_cl_skeleton, _uM("key" to 1, "type" to "text", "loading" to flashNewsLoading.value, "class" to "mb-2 -important-w-full"), null, 8, _uA(
                                                                "loading"
                                                            ))
                                                        }
                                                    ))
                                                ))
                                            }), 64),
                                            _cE("view", _uM("class" to "flex flex-row w-full items-center flex-wrap justify-center"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(navs.value, fun(item, index, __index, _cached): Any {
                                                    return _cE("view", _uM("key" to index, "class" to "w-3-slash-12 pt-5 flex flex-col items-center justify-center"), _uA(
                                                        _cV(_component_cl_skeleton, _uM("type" to "circle", "loading" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cV(_component_cl_image, _uM("radius" to 100, "src" to "https://uni-docs.cool-js.com/demo/pages/demo/static/bg1.png", "width" to "80", "height" to "80"))
                                                            )
                                                        }), "_" to 1)),
                                                        _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to "", "class" to "mt-2 -important-w--bracket-start-120rpx-bracket-end-"))
                                                    ))
                                                }), 128)
                                            )),
                                            _cE(Fragment, null, RenderHelpers.renderList(3, fun(_item, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "dispath flex flex-row items-start justify-between pt-3"), _uA(
                                                    _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to flashNewsLoading.value, "class" to "mb-2 -important-w--bracket-start-120rpx-bracket-end-"), null, 8, _uA(
                                                        "loading"
                                                    )),
                                                    _cV(_component_cl_skeleton, _uM("type" to "text", "loading" to flashNewsLoading.value, "class" to "mb-2 -important-w--bracket-start-540rpx-bracket-end-"), null, 8, _uA(
                                                        "loading"
                                                    ))
                                                ))
                                            }), 64)
                                        ))
                                    } else {
                                        // Virtual article list whose header slot holds all the
                                        // home modules; pull triggers onPull and reaching the
                                        // bottom triggers the pager's loadMore.
                                        _cV(_component_cl_list_view, _uM("key" to 1, "ref_key" to "listViewRef", "ref" to listViewRef, "data" to articleItems.value, "virtual" to true, "item-height" to unref(articleVirtualListDefaultItemHeight), "top-height" to toTopHeight.value, "bottom-height" to unref(articleVirtualListBottomHeight), "buffer-size" to 8, "pt" to object : UTSJSONObject() {
                                            var className = "home-list-view"
                                            var refresher = object : UTSJSONObject() {
                                                var className = "home-list-refresher"
                                            }
                                        }, "refresher-enabled" to true, "onPull" to ::onPull, "onBottom" to unref(loadMore)), _uM("top" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "home-list-top"), _uA(
                                                    _cE("view", _uM("class" to "home-search-bar rounded-full bg-gray-50 px-3 flex flex-row items-center", "onClick" to showDevToast), _uA(
                                                        _cV(_component_cl_icon, _uM("name" to "icon-a-zu257", "color" to "#CDCDCD", "size" to 12)),
                                                        _cV(_component_cl_text, _uM("color" to "#B7B7B7", "class" to "text-neutral-300 ml-2"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "请输入你要搜索的内容"
                                                            )
                                                        }), "_" to 1))
                                                    )),
                                                    _cE("view", _uM("class" to "home-swiper-module", "style" to _nS(_uM("height" to (swiperBoxHeight + "px")))), _uA(
                                                        _cE("swiper", _uM("key" to swiperRenderKey.value, "class" to "home-swiper", "style" to _nS(_uM("height" to (unref(swiperHeight) + "px"))), "autoplay" to hasSwiper.value, "circular" to hasSwiperAgain.value, "current" to swiperCurrent.value, "indicator-dots" to false, "indicator-color" to "rgba(255,255,255,0.5)", "indicator-active-color" to "#007AFF"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(swiperItems.value, fun(item, index, __index, _cached): Any {
                                                                // Each slide opens its article through
                                                                // toSwiperDetail, which ignores ids of 0 or below.
                                                                return _cE("swiper-item", _uM("key" to buildSwiperItemKey(item, index), "onClick" to fun() {
                                                                    toSwiperDetail(item)
                                                                }, "class" to "home-swiper-item"), _uA(
                                                                    _cE("image", _uM("class" to "home-swiper-image", "src" to item.url, "mode" to "aspectFill"), null, 8, _uA(
                                                                        "src"
                                                                    )),
                                                                    if (isTrue(item.title != null && item.title != "")) {
                                                                        _cE("view", _uM("key" to 0, "class" to "home-swiper-title-mask"), _uA(
                                                                            _cV(_component_cl_text, _uM("color" to "#FFFFFF", "ellipsis" to "", "lines" to 2, "size" to 15, "pt" to object : UTSJSONObject() {
                                                                                var className = "home-swiper-title"
                                                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                                return _uA(
                                                                                    _tD(item.title)
                                                                                )
                                                                            }), "_" to 2), 1024)
                                                                        ))
                                                                    } else {
                                                                        _cC("v-if", true)
                                                                    }
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                ))
                                                            }), 128)
                                                        ), 12, _uA(
                                                            "autoplay",
                                                            "circular",
                                                            "current"
                                                        ))
                                                    ), 4),
                                                    _cE("view", _uM("class" to "home-module home-headlines-module"), _uA(
                                                        _cV(unref(GenPagesIndexComponentsHomeHeadlinesSectionClass), _uM("items" to headlines.value, "onItemClick" to ::toPathDispath), null, 8, _uA(
                                                            "items"
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "home-module home-radar-module"), _uA(
                                                        _cV(unref(GenPagesIndexComponentsHomeRadarMenuSectionClass), _uM("items" to navs.value, "onItemClick" to ::toPathMenu), null, 8, _uA(
                                                            "items"
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "home-module home-hot-module"), _uA(
                                                        _cV(unref(GenPagesIndexComponentsHomeHotReadingSectionClass), _uM("items" to items2.value, "onMore" to toHotNumber, "onItemClick" to toHotItem), null, 8, _uA(
                                                            "items"
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "home-module home-active-users-module"), _uA(
                                                        _cV(unref(GenPagesIndexComponentsHomeActiveUsersSectionClass), _uM("items" to user.value, "onMore" to fun() {
                                                            toHotNumber(2)
                                                        }, "onItemClick" to toPathUser), null, 8, _uA(
                                                            "items",
                                                            "onMore"
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "home-recommend-title"), _uA(
                                                        _cV(unref(GenPagesIndexComponentsHomeSectionTitleClass), _uM("primary-text" to "推荐", "secondary-text" to "阅读", "show-more" to false))
                                                    ))
                                                ))
                                            )
                                        }), "item" to withScopedSlotCtx(fun(slotProps: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                                            val value = slotProps.value
                                            val index = slotProps.index
                                            return _uA(
                                                _cV(unref(GenPagesArticlePageArticleItemClass), _uM("value" to value, "index" to index, "onItemClick" to toArticleItem), null, 8, _uA(
                                                    "value",
                                                    "index"
                                                ))
                                            )
                                        }), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "home-list-bottom"), _uA(
                                                    if (unref(list).length > 0) {
                                                        _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safe-area-bottom" to ""), null, 8, _uA(
                                                            "loading",
                                                            "finish"
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            )
                                        }), "_" to 1), 8, _uA(
                                            "data",
                                            "item-height",
                                            "top-height",
                                            "bottom-height",
                                            "onBottom"
                                        ))
                                    }
                                ))
                            },
                            _cV(unref(GenPagesIndexComponentsHomeAiAssistantClass))
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Built on first access by merging this page's own styles with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Page-level classes: the modules have minimum heights so sections keep their space while
         * their data loads, and the back-to-top wrapper inside the list view is raised to 246rpx
         * from the bottom.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "home-page" to _pS(_uM("minHeight" to 0)),
                    "home-body" to _pS(_uM("minHeight" to 0)),
                    "home-list-top" to _pS(_uM("width" to "100%", "paddingTop" to "24rpx", "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "boxSizing" to "border-box")),
                    "home-search-bar" to _pS(_uM("minHeight" to "72rpx", "boxSizing" to "border-box")),
                    "home-swiper-module" to _pS(_uM("width" to "100%", "paddingTop" to "32rpx", "boxSizing" to "border-box")),
                    "home-swiper" to _pS(_uM("width" to "100%")),
                    "home-swiper-item" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative", "overflow" to "hidden", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
                    "home-swiper-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "objectFit" to "cover")),
                    "home-swiper-title-mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "minHeight" to "96rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "12rpx", "paddingLeft" to "22rpx", "boxSizing" to "border-box", "backgroundColor" to "rgba(0,0,0,0.1)", "backgroundImage" to "linear-gradient(to top, rgba(0, 0, 0, 0.68), rgba(0, 0, 0, 0.28))", "borderBottomLeftRadius" to "20rpx", "borderBottomRightRadius" to "20rpx")),
                    "home-swiper-title" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "40rpx")),
                    "home-module" to _pS(_uM("width" to "100%", "boxSizing" to "border-box")),
                    "home-headlines-module" to _pS(_uM("minHeight" to "500rpx")),
                    "home-radar-module" to _pS(_uM("minHeight" to "360rpx")),
                    "home-flash-module" to _pS(_uM("minHeight" to "240rpx")),
                    "home-hot-module" to _pS(_uM("minHeight" to "560rpx")),
                    "home-active-users-module" to _pS(_uM("minHeight" to "280rpx")),
                    "home-recommend-title" to _pS(_uM("minHeight" to "92rpx", "paddingTop" to "24rpx", "paddingBottom" to "16rpx", "boxSizing" to "border-box")),
                    "home-list-bottom" to _pS(_uM("height" to "420rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "cl-back-top-wrapper" to _uM(".home-page .home-list-view>" to _uM("!bottom" to "246rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component factory for this page class, created from its Java class.
 */
val GenPagesIndexHomeClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesIndexHome::class.java)
