/*
 * Builds a page that loads a paged, virtualized list through `dispatches`, with a switch that
 * limits results to major items. `usePager` is given `requestFlashNews` as its loader.
 * `requestFlashNews` turns the pager's page and size plus the `isMajor` flag into request data,
 * awaits the response and hands the list and pagination back through `pager_result.render`. The
 * switch, pull-to-refresh and `onReady` restart loading through `refresh`, and reaching the list
 * bottom calls `loadMore`. The constructor's lifecycle hooks forward scroll offsets to `scroller`,
 * keep the title current and emit page lifecycle events.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
public open class GenPagesIndexFlasNews : Page {
    /**
     * Each hook is registered against `__ins`, so it belongs to this page instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        // Passes the raw `scrollTop` offset to `scroller` on every scroll event.
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }
        , __ins)
        onPageShow(fun() {
            updateTitle()
            `$emit`("page.onShow", null)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions) {
            // The watch is set up on load, so a locale change while the page is open reruns
            // `updateTitle`; `onPageShow` covers the title each time the page returns to view.
            watch(locale, fun() {
                updateTitle()
            }
            )
            `$emit`("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun() {
            `$emit`("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexFlasNews) -> Any? = fun(__props: GenPagesIndexFlasNews): Any? {
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenPagesIndexFlasNews
            val _cache = __temp.renderCache
            val style = useUi()
            val network = useStore().network
            // Filled through the list view's `ref` binding, so it stays null until the list mounts
            // and whenever the network-error branch is rendered instead; `stopListRefresh` relies
            // on the null check for that case.
            val flashListRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            // Read when each request is built, not when it is sent, so toggling the switch and
            // then refreshing sends the new filter.
            val isMajor = ref(false)
            val flashVirtualListDefaultItemHeight = getFlashVirtualListDefaultItemHeight()
            val flashVirtualListBottomHeight = getFlashVirtualListBottomHeight()
            // Switches the template between the network-error component and the list.
            val isConnected = computed<Boolean>(fun(): Boolean {
                return network.isConnected.value
            }
            )
            // The pager must carry numeric `page` and `size` entries, because both getters cast
            // without a default.
            var getPagerPage = fun(pager: UTSJSONObject): Number {
                return pager.get("page") as Number
            }
            var getPagerSize = fun(pager: UTSJSONObject): Number {
                return pager.get("size") as Number
            }
            // Example: page 2, size 20 with the switch on gives page=2, per_page=20, status
            // "published", sort "latest" and is_major=1; with the switch off is_major is 0.
            var getFlashNewsRequestData = fun(pager: UTSJSONObject): UTSJSONObject {
                return object : UTSJSONObject() {
                    var page = getPagerPage(pager)
                    var per_page = getPagerSize(pager)
                    var status = "published"
                    var sort = "latest"
                    var is_major = if (!isMajor!!.value!!) {
                        0
                    } else {
                        1
                    }
                }as UTSJSONObject
            }
            // A response without `data` yields an empty array, so the render always receives a
            // list.
            var getFlashNewsItems = fun(pager: UTSJSONObject): UTSArray<UTSJSONObject> {
                return (pager.get("data") as UTSArray<UTSJSONObject>?) ?: UTSArray()
            }
            // A missing `total` counts as 0.
            var getFlashNewsTotal = fun(pager: UTSJSONObject): Number {
                return pager.get("total") as Number? ?: 0
            }
            // Renders an empty list with total 0 while echoing the requested page and size, so the
            // pager still receives a complete pagination object.
            var renderEmptyFlashNews = fun(pager: UTSJSONObject, pager_result: Pager) {
                pager_result.render(object : UTSJSONObject() {
                    var list = UTSArray<UTSJSONObject>()
                    var pagination = object : UTSJSONObject() {
                        var page = getPagerPage(pager)
                        var size = getPagerSize(pager)
                        var total: Number = 0
                    }
                })
            }
            // Round-trips the response through JSON; an unparsable response renders an empty page
            var renderFlashNews = fun(pager: UTSJSONObject, pager_result: Pager, res: Any) {
                val `object` = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())
                if (`object` == null) {
                    renderEmptyFlashNews(pager, pager_result)
                    return
                }
                // Page and size echo the request, while the list and total come from the parsed
                // response.
                pager_result.render(object : UTSJSONObject() {
                    var list = getFlashNewsItems(`object`)
                    var pagination = object : UTSJSONObject() {
                        var page = getPagerPage(pager)
                        var size = getPagerSize(pager)
                        var total = getFlashNewsTotal(`object`)
                    }
                })
            }
            // Each exit path calls `hideLoading`, which dismisses the spinner that `changeSwitch`
            // or `onReady` showed. A null response renders an empty page.
            var requestFlashNews = fun(pager: UTSJSONObject, pager_result: Pager): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w1@{
                    try {
                        val res = await(dispatches(getFlashNewsRequestData(pager)))
                        style.hideLoading()
                        if (res == null) {
                            renderEmptyFlashNews(pager, pager_result)
                            return@w1
                        }
                        renderFlashNews(pager, pager_result, res)
                    }
                     catch (err: Throwable) {
                        style.hideLoading()
                        // On failure the pager is ended with `done()` instead of `render`, and the
                        // toast shows the error's message or the fallback text.
                        pager_result.done()
                        style.showToast(ClToastOptions(message = (err as Response).message ?: "加载失败"))
                    }
                })
            }
            // Opens the detail page and passes the tapped item's `id` as the `dispathId` query
            // value.
            val onItemClick = fun(item: UTSJSONObject){
                router.push(PushOptions(url = "/pages/articlePage/dispathDetail", query = object : UTSJSONObject() {
                    var dispathId = item.get("id")
                } as UTSJSONObject))
            }
            // `refresh`, `list`, `loading`, `loadMore` and `finished` all come from this one
            // pager, so the list, footer and loaders share its state.
            val pager_result = usePager(requestFlashNews)
            val refresh = pager_result.refresh
            val list = pager_result.list
            val loading = pager_result.loading
            val loadMore = pager_result.loadMore
            val finished = pager_result.finished
            // Rebuilt whenever `list` changes, because it passes the current list to
            // `createFlashVirtualListItems` for the virtual list view.
            var flashVirtualListItems = computed<UTSArray<ClListViewItem>>(fun(): UTSArray<ClListViewItem> {
                return createFlashVirtualListItems(list.value)
            }
            )
            // Shows the loading indicator and refreshes from page 1, so the new filter applies
            // from the first page onward.
            val changeSwitch = fun(){
                style.showLoading(t("加载中"))
                refresh(object : UTSJSONObject() {
                    var page: Number = 1
                })
            }
            val stopListRefresh = fun(){
                flashListRef.value?.stopRefresh()
            }
            // Waits for the page-1 refresh to finish, then stops the list's pull-to-refresh
            // indicator 300 ms later.
            var onPull = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(refresh(object : UTSJSONObject() {
                        var page: Number = 1
                    }))
                    setTimeout(stopListRefresh, 300)
                })
            }
            // The first load runs once the page is ready and passes an empty pager object rather
            // than an explicit page 1.
            onReady(fun(){
                style.showLoading(t("加载中"))
                refresh(UTSJSONObject())
            }
            )
            // Re-runs on reactive changes and builds the top bar, the switch row, and either the
            // network-error view or the list.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_switch = resolveEasyComponent("cl-switch", GenUniModulesCoolUiComponentsClSwitchClSwitchClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE("view", _uM("class" to "flex flex-col h-full bg--bracket-start--hash-f5f7fa-bracket-end-"), _uA(
                        _cV(unref(GenComponentsAppUserTopbarClass), _uM("title" to "电报")),
                        _cE("view", _uM("class" to "p-2 flex flex-row items-center justify-between"), _uA(
                            _cE("view"),
                            _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                _cV(_component_cl_text, _uM("color" to "#404040", "pt" to object : UTSJSONObject() {
                                    var className = "pr-1"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("只看重要")
                                }), "_" to 1)),
                                _cV(_component_cl_switch, _uM("modelValue" to isMajor.value, "onUpdate:modelValue" to fun(`$event`: Boolean) {
                                    isMajor.value = `$event`
                                }, "onChange" to changeSwitch), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                ))
                            ))
                        )),
                        if (isTrue(!isConnected.value)) {
                            _cV(unref(GenComponentsNetworkErrorClass), _uM("key" to 0))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "flash-list flex-1"), _uA(
                                _cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to flashListRef, "data" to flashVirtualListItems.value, "virtual" to true, "item-height" to unref(flashVirtualListDefaultItemHeight), "bottom-height" to unref(flashVirtualListBottomHeight), "buffer-size" to 8, "pt" to object : UTSJSONObject() {
                                    var refresher = object : UTSJSONObject() {
                                        var className = "pt-3"
                                    }
                                }, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(slotProps: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                                    // The scoped slot provides the item's metadata and its data
                                    // value; only `index` is taken from the metadata.
                                    val item = slotProps.item
                                    val value = slotProps.value
                                    return _uA(_cE("view", _uM("class" to "flash-list-item-wrap"), _uA(
                                        _cV(unref(GenPagesIndexComponentsFlashItemClass), _uM("value" to value, "index" to item.index, "onItemClick" to onItemClick), null, 8, _uA(
                                            "value",
                                            "index"
                                        ))
                                    )))
                                }), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_cE("view", _uM("class" to "flash-list-bottom"), _uA(
                                        if (unref(list).length > 0) {
                                            _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safe-area-bottom" to ""), null, 8, _uA(
                                                "loading",
                                                "finish"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )))
                                }), "_" to 1), 8, _uA(
                                    "data",
                                    "item-height",
                                    "bottom-height",
                                    "onBottom"
                                ))
                            ))
                        }
                    )))
                }), "_" to 1))
            }
        }
        /**
         * Merges this page's `styles0` with the app-wide styles on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // `minHeight` 0 lets the flex-1 list shrink within the column instead of growing
                // to fit its content.
                return _uM("flash-list" to _pS(_uM("minHeight" to 0)), "flash-list-item-wrap" to _pS(_uM("position" to "relative", "height" to "100%")), "flash-list-bottom" to _pS(_uM("height" to "128rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, inject entries, emits or local components.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component definition used to create instances of this page class.
 */
val GenPagesIndexFlasNewsClass = CreateVueComponent(GenPagesIndexFlasNews::class.java)
