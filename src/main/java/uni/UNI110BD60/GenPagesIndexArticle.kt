/*
 * Shows a feed of articles that can be sorted by tab, with pull-to-refresh, paged loading into a
 * virtual list, skeleton rows while it loads and a network-error view when offline. The
 * constructor registers page lifecycle hooks: it forwards scroll offsets to scroller, refreshes
 * the title on show and whenever locale changes, and emits page.onLoad, page.onShow and
 * page.onHide. The companion setup builds the reactive state: the tab index, a pager that fetches
 * through articles(), the virtual items derived from the pager's list, and watchers that reload
 * page 1 when the tab changes or the network returns. onReady first refreshes the network status
 * and loads page 1 only when connected. showloading starts true and is cleared only after a
 * refresh resolves or when the device is offline, so the skeleton stays up until the first load
 * settles.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*

open class GenPagesIndexArticle : Page {
    // Every hook is registered against the instance cast from __ins, so each callback belongs to
    // this page's lifecycle.
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        val __updateUniPageOptions_fn = fun(options: OnPageScrollOptions){
            // Pushes each scrollTop value from the page scroll event into scroller.
            scroller.emit(options.scrollTop)
        }
        val instance: GenericComponentInstance = __ins as GenericComponentInstance
        onPageScroll(__updateUniPageOptions_fn, instance)
        // The title is recomputed on every show, so a language change made while another page was
        // open is picked up on return.
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, instance)
        onLoad(fun(options: OnLoadOptions){
            // The locale watcher is created inside onLoad, so it exists only after the page has
            // loaded, and from then on it re-runs updateTitle on every locale change.
            watch(locale, fun(){
                updateTitle()
            }
            )
            uni__emit("page.onLoad", null)
        }, instance)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }, instance)
    }
    companion object {
        /**
         * setup runs once per page instance, and the returned render function and every handler
         * close over the values declared here, so state survives re-renders.
         */
        var setup: (__props: GenPagesIndexArticle) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexArticle
            val _cache = __ins.renderCache
            val ui = useUi()
            val sotreNetwork = useStore().network
            // Mirrors the network store's isConnected flag. Both the offline branch of the render
            // and the reconnect watcher depend on it.
            val connected = computed(fun(): Boolean {
                return sotreNetwork.isConnected.value
            }
            )
            // Nothing on this page assigns serach, so every request sends its initial value as the
            // search field.
            val serach = ref("")
            // Starts true so the skeleton rows render before the first fetch has returned
            // anything.
            val showloading = ref(true)
            // These two heights are passed unchanged to cl-list-view as item-height and
            // bottom-height for the virtual layout.
            val itemHeight = getArticleVirtualListDefaultItemHeight()
            val bottomHeight = getArticleVirtualListBottomHeight()
            val tabIndex = ref<Number>(0)
            // The tab values 0 to 3 line up with the branches in getArticleSort, in the same
            // order.
            val tabs = ref<UTSArray<ClTabsItem>>(_uA(
                ClTabsItem(
                    name = "最新",
                    value = 0
                ),
                ClTabsItem(
                    name = "热门",
                    value = 1
                ),
                ClTabsItem(
                    name = "精选",
                    value = 2
                ),
                ClTabsItem(
                    name = "推荐",
                    value = 3
                )
            ))
            // The incoming value is cast to Number, so a non-numeric change payload would throw
            // here.
            val onTabChange = fun(value: Any?) {
                tabIndex.value = value as Number
            }
            // Maps the selected tab to the sort key sent to the article list request
            val getArticleSort = fun(): String {
                // Example: tabIndex 2 skips the first two checks and returns "featured". Any value
                // other than 0, 1 or 2, including 3, falls through to "recommend".
                if (numberEquals(tabIndex.value, 0)) {
                    return "latest"
                }
                if (numberEquals(tabIndex.value, 1)) {
                    return "popular"
                }
                if (numberEquals(tabIndex.value, 2)) {
                    return "featured"
                }
                return "recommend"
            }
            // Bound to the search bar's click, which only shows this toast. The bar has no text
            // input.
            val onFeatureUnavailable = fun() {
                ui.showToast(
                    ClToastOptions(
                        title = "该功能正在开发中"
                    )
                )
            }
            // Passes the list item's id and a fixed title as route params to the detail page.
            val onItemClick = fun(article: UTSJSONObject) {
                router.push(
                    PushOptions(
                        url = "/pages/articlePage/articleDetail",
                        params = object : UTSJSONObject() {
                            var articleId = article["id"]
                            var title = "文章"
                        }
                    )
                )
            }
            // Filled in by the ref binding on cl-list-view. It stays null while the skeleton or
            // the network-error view is shown, which is why the outlet callback checks it.
            val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            // The outlet's callback stops the list view's pull-down refresher, but only when the
            // list view is mounted.
            val articleRefreshOutlet = useRefreshOutlet(fun() {
                val listViewInstance = listViewRef.value
                if (listViewInstance != null) {
                    listViewInstance.stopRefresh()
                }
            })
            // The pager calls this with a page object that holds page and size. It must either
            // render a result or call done so the pager leaves its loading state.
            val pager = usePager(fun(page: UTSJSONObject, pagerInstance: Pager): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // The response is serialized to a JSON string and parsed back into a new
                        // UTSJSONObject. A result that is not an object fails the cast and lands
                        // in the catch below.
                        val res = JSON.parse<UTSJSONObject>((await(articles(
                            object : UTSJSONObject() {
                                var page = page["page"]
                                var per_page = page["size"]
                                var status = "published"
                                // The sort is read at request time, so after a tab switch the
                                // reload of page 1 already uses the new tab's key.
                                var sort = getArticleSort()
                                var search = serach.value
                            }
                        )) as UTSJSONObject).toJSONObject().toJSONString())!!
                        // Pagination echoes the requested page and size and takes total from the
                        // response, so the pager receives the server's count alongside the data
                        // list.
                        pagerInstance.render(object : UTSJSONObject() {
                            var list = res["data"]
                            var pagination = object : UTSJSONObject() {
                                var page = page["page"]
                                var size = page["size"]
                                var total = res["total"]
                            }
                        })
                    }
                     catch (error: Throwable) {
                        // On any failure the pager is marked done before the error message is
                        // shown as a toast.
                        pagerInstance.done()
                        ui.showToast(
                            ClToastOptions(
                                title = (error as Response).message!!
                            )
                        )
                    }
                }
                )
            }
)
            val refresh = pager.refresh
            val list = pager.list
            val loading = pager.loading
            val loadMore = pager.loadMore
            val finished = pager.finished
            // Recomputed whenever the pager's list changes, and every item is rebuilt from the
            // whole list each time.
            val virtualItems = computed<UTSArray<ClListViewItem>>(fun(): UTSArray<ClListViewItem> {
                return createArticleVirtualListItems(list.value)
            }
            )
            // params defaults to page 1. stopRefresher is false for loads started by a tab change,
            // a reconnect or onReady, and true only for a pull-down.
            fun refreshArticleList(params: UTSJSONObject = object : UTSJSONObject() {
                var page: Number = 1
            }
, stopRefresher: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The refresh call runs through articleRefreshOutlet.run, and stopRefresher is
                    // passed along with it.
                    await(articleRefreshOutlet.run(fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            await(refresh(params))
                        }
                        )
                    }
, stopRefresher))
                    // These run only after the awaited refresh resolves, so the skeleton and the
                    // global loading indicator stay up for the whole first fetch.
                    showloading.value = false
                    ui.hideLoading()
                }
                )
            }
            // Pull-down refresh reloads the first page and stops the refresher when done
            fun gen_onPull_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(refreshArticleList(params = object : UTSJSONObject() {
                        var page: Number = 1
                    }
, stopRefresher = true))
                }
                )
            }
            // A function reference is used so the same callable is handed to cl-list-view as
            // onPull on every render.
            val onPull = ::gen_onPull_fn
            watch(tabIndex, fun(value: Number?, cache: Number?) {
                // Skips the reload when the new index equals the old one. showloading is not reset
                // here, so the current list stays visible behind the loading indicator.
                if (!numberEquals(value, cache)) {
                    ui.showLoading(t("加载中"))
                    refreshArticleList(params = object : UTSJSONObject() {
                        var page: Number = 1
                    }
)
                }
            }
            )
            // Example: the app starts offline, so onReady hides the skeleton. On reconnect value
            // is true, cache is false and the list is empty, so the skeleton returns and page 1 is
            // fetched. If the list already has items, reconnecting does not reload.
            watch(connected, fun(value: Boolean, cache: Boolean) {
                if (!value) {
                    showloading.value = false
                    ui.hideLoading()
                    return
                }
                if (!cache && numberEquals(list.value.length, 0)) {
                    showloading.value = true
                    refreshArticleList(params = object : UTSJSONObject() {
                        var page: Number = 1
                    }
)
                }
            }
            )
            // The network status is refreshed first, so no fetch is started while offline and an
            // offline start leaves the skeleton hidden.
            onReady(fun() {
                sotreNetwork.refresh().then(fun(status: NetworkStatus) {
                    if (!status.connected) {
                        showloading.value = false
                        ui.hideLoading()
                        return
                    }
                    refreshArticleList(params = object : UTSJSONObject() {
                        var page: Number = 1
                    }
)
                })
            }
)
            // This render function re-runs on each reactive change and reads connected,
            // showloading, tabIndex, virtualItems and the pager refs.
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_tabs = resolveEasyComponent("cl-tabs", GenUniModulesCoolUiComponentsClTabsClTabsClass)
                val _component_cl_skeleton = resolveEasyComponent("cl-skeleton", GenUniModulesCoolUiComponentsClSkeletonClSkeletonClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(!connected.value)) {
                            _cV(unref(GenComponentsNetworkErrorClass), _uM("key" to 0))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "flex flex-col h-full"), _uA(
                                _cV(unref(GenComponentsAppUserTopbarClass), _uM("title" to "资讯")),
                                _cE("view", _uM("class" to "bg-white"), _uA(
                                    _cE("view", _uM("class" to "serach rounded-full bg-gray-50 py-3 mx-3 px-3 flex flex-row items-center", "onClick" to onFeatureUnavailable), _uA(
                                        _cV(_component_cl_icon, _uM("name" to "icon-a-zu257", "color" to "#CDCDCD", "size" to 12)),
                                        _cV(_component_cl_text, _uM("color" to "#B7B7B7", "class" to "text-neutral-300 ml-2"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "搜索要闻"
                                            )
                                        }), "_" to 1))
                                    ))
                                )),
                                _cV(_component_cl_tabs, _uM("onChange" to onTabChange, "pt" to object : UTSJSONObject() {
                                    var className = "bg-white"
                                }, "modelValue" to tabIndex.value, "onUpdate:modelValue" to fun(`value`: Number){
                                    tabIndex.value = value
                                }, "class" to "fontBold", "showLine" to false, "list" to tabs.value, "color" to "#2854F2", "un-color" to "#6a6a6a"), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "list"
                                )),
                                if (isTrue(showloading.value)) {
                                    _cE("view", _uM("key" to 0), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(10, fun(_, __key, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "flex flex-row items-center px-5 mb--bracket-start-30rpx-bracket-end-"), _uA(
                                                _cE("view", _uM("class" to "flex-1 mr-10"), _uA(
                                                    _cV(_component_cl_skeleton, _uM("type" to "text", "class" to "-important-w-full -important-h--bracket-start-60rpx-bracket-end-")),
                                                    _cV(_component_cl_skeleton, _uM("type" to "text", "class" to "mt-3 -important-w--bracket-start-160rpx-bracket-end-"))
                                                )),
                                                _cV(_component_cl_skeleton, _uM("type" to "image", "class" to "-important-w--bracket-start-120rpx-bracket-end- -important-h--bracket-start-120rpx-bracket-end-"))
                                            ))
                                        }
), 64)
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "flex-1"), _uA(
                                        _cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to virtualItems.value, "virtual" to true, "item-height" to unref(itemHeight), "bottom-height" to unref(bottomHeight), "buffer-size" to 8, "pt" to object : UTSJSONObject() {
                                            var refresher = object : UTSJSONObject() {
                                                var className = "pt-3"
                                            }
                                        }, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(__props: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                                            // The slot hands each virtual item's value and index
                                            // straight to the article item component, which
                                            // reports clicks through onItemClick.
                                            val value = __props.value
                                            val index = __props.index
                                            return _uA(
                                                _cV(unref(GenPagesArticlePageArticleItemClass), _uM("value" to value, "index" to index, "onItemClick" to onItemClick), null, 8, _uA(
                                                    "value",
                                                    "index"
                                                ))
                                            )
                                        }
), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "article-list-bottom"), _uA(
                                                    if (unref(list).length > 0) {
                                                        _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "safe-area-bottom" to "", "finish" to unref(finished)), null, 8, _uA(
                                                            "loading",
                                                            "finish"
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            )
                                        }
), "_" to 1), 8, _uA(
                                            "data",
                                            "item-height",
                                            "bottom-height",
                                            "onBottom"
                                        ))
                                    ))
                                })
                        )
                    }
)
                }), "_" to 1))
            }
        }
        /**
         * The page declares no props, emits, injections or local components, so these option
         * values are all empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access by merging this page's own styles with the app-wide styles from
         * GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Gives the list footer a fixed height of 128rpx and centers the load-more
                // indicator inside it.
                return _uM("article-list-bottom" to _pS(_uM("height" to "128rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")))
            }
    }
}
/**
 * This is the component definition created from the page class, used wherever the page needs to be
 * instantiated.
 */
val GenPagesIndexArticleClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesIndexArticle::class.java)
