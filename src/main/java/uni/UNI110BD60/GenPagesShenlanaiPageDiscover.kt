/*
 * Shows a two-tab page whose list view is filled with five sample items per render, delivered by a
 * timer rather than a server call. onReady shows a loading overlay and calls pager.refresh.
 * usePager then invokes the callback with the request and the pager, and the callback schedules
 * p.render with the sample items and pagination built from the request, then hides the overlay.
 * Pulling the list refreshes with PullRequest and stops the list's refresh state; reaching the
 * bottom calls loadMore. The callback and the unmount hook share showTimer, and each render
 * advances the shared id counter.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesShenlanaiPageDiscover : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // Passes the scroll offset to scroller on every page scroll event.
        onPageScroll({ e ->
            scroller.emit(e.scrollTop);
        }, __ins)
        // The title is recomputed on every show, before the page.onShow event is emitted with no
        // payload.
        onPageShow(fun() {
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {
            // Watching locale from onLoad keeps the title in step with language changes made while
            // the page exists.
            watch(locale, fun() {
                updateTitle();
            })
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            `$emit`("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance: builds the pager and handlers, registers the ready and
         * unmount hooks, and returns the render function.
         */
        var setup: (`$props`: GenPagesShenlanaiPageDiscover) -> Any? = fun(`$props`: GenPagesShenlanaiPageDiscover): Any? {
            val `$inst` = getCurrentInstance()!!
            val `this` = `$inst`.proxy
            val instance = `this` as GenPagesShenlanaiPageDiscover
            val `$cache` = `$inst`.renderCache
            val ui: Ui = useUi()
            val listViewRef: Ref<GenUniModulesCoolUiComponentsClListViewClListView?> = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            // Handle of the pending delayed render; 0 means none is pending, which both the
            // callback and the unmount hook check.
            var showTimer: Number = 0
            // Never reset, so ids keep rising across refreshes: the first render uses 0 to 4 and
            // the next uses 5 to 9.
            var id: Number = 0
            val activeTab: Ref<String> = ref("fans")
            val tabItems: Ref<UTSArray<ClTabsItem>> = ref(_uA(
                ClTabsItem(
                    label = "作品广场",
                    value = "fans"
                ),
                ClTabsItem(
                    label = "我的作品",
                    value = "follow"
                )
            ))
            // Called by the pager for each request; render is read from p before the timer starts,
            // so the delayed call uses this pager's render.
            val pager: Pager = usePager(fun(res: UTSJSONObject, p: Pager){
                var render = p.render
                // A newer request cancels a still-pending one, so only the latest request's items
                // are rendered.
                if (!numberEquals(showTimer, 0)) {
                    clearTimeout(showTimer)
                }
                // Sample data is delivered after a one second delay
                showTimer = setTimeout(fun(){
                    // Cleared first so the unmount hook does not try to cancel a timer that has
                    // already fired.
                    showTimer = 0
                    render(object : UTSJSONObject() {
                        // Postfix increments hand out the current id and then advance it, giving
                        // five consecutive ids.
                        var list: UTSArray<UTSJSONObject> = _uA(
                            PagerItem1(id++),
                            PagerItem2(id++),
                            PagerItem3(id++),
                            PagerItem4(id++),
                            PagerItem5(id++)
                        )
                        var pagination = SamplePagerPagination(res)
                    })
                    // Hides the overlay shown in onReady; it runs after every delayed render, not
                    // only the first.
                    ui.hideLoading()
                }, 1000)
            })
            val refresh: (params: UTSJSONObject) -> UTSPromise<Unit> = pager.refresh
            val list: Ref<UTSArray<UTSJSONObject>> = pager.list
            val listView: ComputedRef<UTSArray<ClListViewItem>> = pager.listView
            val loading: Ref<Boolean> = pager.loading
            val loadMore: () -> Unit = pager.loadMore
            // Reloads the first page, then ends the pull-to-refresh state of the list
            fun gen_onPull_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(refresh(PullRequest()))
                    // The !! throws if the list view has not yet been bound to listViewRef.
                    listViewRef.value!!.stopRefresh()
                })
            }
            val onPull = ::gen_onPull_fn
            // Only the item's id is forwarded, as articleId in the push params.
            val onItemClick = fun(item: UTSJSONObject){
                router.push(PushOptions(
                    path = "",
                    params = ItemClickArgs(item)
                ))
            }
            onReady(fun(){
                // The overlay stays up until the delayed render hides it about one second later.
                ui.showLoading(t("加载中"))
                // The first load passes empty params, unlike the pull handler, which sends
                // PullRequest.
                refresh(UTSJSONObject())
            })
            onUnmounted(fun(){
                // Cancels a pending render so it cannot fire after the page is unmounted.
                if (!numberEquals(showTimer, 0)) {
                    clearTimeout(showTimer)
                    showTimer = 0
                }
            })
            // Called on every re-render; the components are resolved again each time.
            return fun(): Any? {
                val _component_cl_tabs = resolveEasyComponent("cl-tabs", GenUniModulesCoolUiComponentsClTabsClTabsClass)
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_topbar, _uM("title" to "选项卡导航", "fixed" to "", "safe-area-top" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_cl_tabs, _uM("modelValue" to activeTab.value, "onUpdate:modelValue" to fun(`val`: String){
                                    activeTab.value = `val`
                                }, "height" to 66, "list" to tabItems.value), null, 8 /* PROPS */, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "list"
                                ))
                            )
                        }), "_" to 1 /* STABLE */)),
                        _cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object : UTSJSONObject() {
                            var refresher = RefresherOptions()
                        }, "refresher-enabled" to false, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(data: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                            return _uA(
                                _cV(unref(GenComponentsConverstionItemClass), _uM("value" to data.value, "index" to data.index, "onItemClick" to onItemClick, "showUser" to true), null, 8 /* PROPS */, _uA(
                                    "value",
                                    "index"
                                ))
                            )
                        }), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "py-3"), _uA(if (unref(list).length > 0) {
                                    _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading)), null, 8 /* PROPS */, _uA(
                                        "loading"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }))
                            )
                        }), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                            "data",
                            "onBottom"
                        ))
                    )
                }), "_" to 1 /* STABLE */))
            }
        }
        /**
         * Styles are built lazily on first access from GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesShenlanaiPageDiscoverClass = CreateVueComponent(GenPagesShenlanaiPageDiscover::class.java)
