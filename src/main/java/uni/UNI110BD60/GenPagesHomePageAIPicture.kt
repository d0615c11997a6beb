/*
 * Shows a paged, pull-to-refresh list of hot image posts split across three tabs, and the selected
 * tab index in current chooses the image_type filter. usePager supplies refresh, list, loadMore
 * and the loading flags. Its fetch callback calls pulishList, turns the response into plain JSON
 * and hands items plus pagination to render. The loading indicator is hidden whether the request
 * succeeds or fails. The first load starts in onReady, a tab change clears the list and reloads,
 * and onShow reloads only once the list holds items. Constructor hooks forward scroll offsets,
 * keep the title in step with locale and emit page lifecycle events.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide

/**
 * Lifecycle wiring lives in the constructor, while list state, handlers and rendering are built
 * once per instance in the companion setup function.
 */
open class GenPagesHomePageAIPicture : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer){
        // Every scroll event's scrollTop is passed on through scroller.emit.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }
        , __ins)
        // The title is recomputed on each show, so a locale change made while the page was hidden
        // shows up when it returns.
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", *arrayOf<Any?>(null))
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
            // This watch is registered in onLoad, so the title also follows locale changes while
            // the page stays visible.
            watch(locale, fun(){
                updateTitle()
            }
            )
            uni__emit("page.onLoad", *arrayOf<Any?>(null))
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", *arrayOf<Any?>(null))
        }
        , __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesHomePageAIPicture): Any? {
            val __ins = getCurrentInstance()!!;
            val __renderer = __ins.proxy as GenPagesHomePageAIPicture
            val __cache = __ins.renderCache;
            // Index of the selected tab (0, 1 or 2), matching the values given to ClTabsItem
            // below; the watch further down reloads the list when it changes.
            val current = ref<Number>(0)
            val ui = useUi()
            val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            // While true, the active tab colour passed to cl-tabs is #2854F2.
            val tabsColored = ref(true)
            val tabs = ref(_uA(
                ClTabsItem("推荐", 0),
                ClTabsItem("实拍", 1),
                ClTabsItem("创意", 2)
            ))
            // The pager calls this with a request f that holds page and size. A load finishes only
            // when render is called, which happens only when the response's pagination passes the
            // isNull check.
            val pager__1 = usePager(fun(f: UTSJSONObject, pager: Pager){
                val render = pager.render
                // Map the selected tab to the image_type filter of the request
                val image_type = if (numberEquals(current.value, 1)) {
                    "photo"
                } else if (numberEquals(current.value, 2)) {
                    "creative"
                } else {
                    ""
                }
                // Example: tab 1 with page 2 and size 20 sends page=2, limit=20, type=image,
                // sort=hot, image_type=photo.
                pulishList(_uO("page" to f["page"], "limit" to f["size"], "type" to "image", "sort" to "hot", "image_type" to image_type)).then(fun(res: Any?){
                    ui.hideLoading()
                    // The response is re-parsed from its JSON string into a fresh UTSJSONObject,
                    // so its fields can be read by key.
                    val data = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!
                    val pagination = data["pagination"]
                    if (!isNull(pagination)) {
                        val paginationData = JSON.parse<UTSJSONObject>((pagination as UTSJSONObject).toJSONObject().toJSONString())!!
                        // PagerData takes items as the list and pairs the request's page and size
                        // with the server's total.
                        render(PagerData(data, f, paginationData))
                    }
                }
                ).`catch`(fun(err: Any?){
                    ui.hideLoading()
                    ui.showToast(ClToastOptions(title = (err as Response).message!!))
                }
                )
            }
            )
            // These pager members are shared by the handlers below and by the template.
            val refresh__1 = pager__1.refresh
            val list__1 = pager__1.list
            val listView = pager__1.listView
            val loading = pager__1.loading
            val loadMore = pager__1.loadMore
            val finished = pager__1.finished
            // Only the first post whose author id equals the given id is marked followed, because
            // the loop breaks at that match. For example, with authors 5, 7, 5 and id 5, only the
            // post at index 0 changes.
            val onFollowItem = fun(item: UTSJSONObject){
                val id = item.get("id")
                var i: Number = 0
                while (i < list__1.value.length) {
                    val author = list__1.value[i].get("author") as UTSJSONObject?
                    if (author != null && numberEquals(author.get("id"), id)) {
                        author["is_followed"] = true
                        break
                    }
                    i++
                }
            }
            // The detail page receives the clicked item's id through ArticleDetailOptions.
            val onItemClick = fun(item: UTSJSONObject){
                router.push(PushOptions(url = "/pages/articlePage/articleDetail", options = ArticleDetailOptions(item)))
            }
            // A pull reloads from page 1. The refresher is stopped only after that refresh
            // settles, plus a 300 ms delay.
            fun gen_onPull_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(refresh__1(PullListRequest()))
                    setTimeout(fun(){
                        listViewRef.value!!.stopRefresh()
                    }
                    , 300)
                }
                )
            }
            val onPull = ::gen_onPull_fn
            // Skipping the reload while the list is empty stops onShow from repeating the initial
            // load that onReady already started.
            onShow(fun(){
                if (list__1.value.length > 0) {
                    refresh__1(OnShowListRequest())
                }
            }
            )
            // Clearing the list first keeps the previous tab's posts off screen. The loading
            // indicator shown here is hidden by the fetch callback.
            watch(current, fun(to: Number, from: Number){
                if (!numberEquals(to, from)) {
                    list__1.value = UTSArray()
                    ui.showLoading(t("加载中"))
                    refresh__1(OnTabChangeListRequest())
                }
            }
            )
            // Initial load, started once the page is ready.
            onReady(fun(){
                ui.showLoading(t("加载中"))
                refresh__1(UTSJSONObject())
            }
            )
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_tabs = resolveEasyComponent("cl-tabs", GenUniModulesCoolUiComponentsClTabsClTabsClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "h-full flex flex-col"), _uA(
                            _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to "AI图库")),
                            _cE("view", null, _uA(
                                _cE("view", _uM("class" to "flex flex-row justify-between items-center pr-4"), _uA(
                                    _cV(_component_cl_tabs, _uM("modelValue" to current.value, "onUpdate:modelValue" to fun(value: Number){
                                        current.value = value
                                    }
                                    , "class" to "fontBold", "showLine" to false, "list" to tabs.value, "color" to if (tabsColored.value) {
                                        "#2854F2"
                                    } else {
                                        ""
                                    }
                                    , "un-color" to "#6a6a6a"), null, 8, _uA(
                                        "modelValue",
                                        "onUpdate:modelValue",
                                        "list",
                                        "color"
                                    ))
                                ))
                            ))
                            ,
                            _cE("view", _uM("class" to "flex-1"), _uA(
                                _cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object : UTSJSONObject() {
                                    // Styles the pull refresher through its class.
                                    var refresher = RefresherStyle()
                                }, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(item: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                                    val value = item.value
                                    val index = item.index
                                    return _uA(
                                        _cV(unref(GenComponentsCircleItemClass), _uM("onItemClick" to onItemClick, "value" to value, "index" to index, "typeTitle" to "图库", "onFollowItem" to onFollowItem), null, 8, _uA(
                                            "value",
                                            "index"
                                        ))
                                    )
                                }
                                ), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "py-3"), _uA(
                                            if (unref<UTSArray<UTSJSONObject>>(list__1).length > 0) {
                                                _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished)), null, 8, _uA(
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
                                    "onBottom"
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Styles are built on first use, merging in the app-wide GenApp styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
    }
}
/**
 * Component factory that registers this page class with the framework.
 */
val GenPagesHomePageAIPictureClass = CreateVueComponent(GenPagesHomePageAIPicture::class.java)
