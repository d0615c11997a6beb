/*
 * Renders a paged list of followed users under a fixed top bar, with pull-to-refresh, load-more at
 * the bottom, tapping a row to open that user's profile, and removing a row locally. The page
 * hooks only forward scroll offsets to scroller, refresh the title and emit page lifecycle events.
 * Setup builds a pager whose fetch callback calls followlist, hides the loading indicator and
 * hands the parsed reply to the pager's render. The returned render function passes the pager's
 * refs and the handlers into setupContent, which lays out the view tree. The first load starts in
 * onReady.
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
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesUserFollowList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }
        , __ins)
        // The title is recomputed each time the page shows, as well as on locale changes watched
        // after load.
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
            // The watch is registered inside onLoad, so a locale change while the page is alive
            // recomputes the title without waiting for the next show.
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
        /**
         * Styles are built once, on first access, from no page-local rules plus the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(GenApp.styles))
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Pull handler: awaits a refresh with page 1, then waits 300 ms before telling the list
         * view to stop its refresher; the !! throws if listViewRef is still null at that moment.
         */
        private var setupOnPull = fun(refresh: (UTSJSONObject) -> UTSPromise<Unit>, listViewRef: Ref<GenUniModulesCoolUiComponentsClListViewClListView?>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                await(refresh(RefreshRequest()))
                setTimeout({
                    listViewRef.value!!.stopRefresh()
                }
                , 300)
            }
            )
        }
        
        /**
         * Builds the page body: a full-height column with the fixed top bar and a flex-1 area
         * holding the list view. The list gets listData as data, non-virtual rendering, the
         * refresher enabled and styled by RefresherStyle, loadMore when the bottom is reached and
         * onPull on pull-down.
         */
        private var setupContent = fun(topBar: Any, listViewComp: Any, listViewRef: Ref<GenUniModulesCoolUiComponentsClListViewClListView?>, listData: ComputedRef<UTSArray<ClListViewItem>>, loadMore: () -> Unit, onPull: () -> UTSPromise<Unit>, onItemClick: (item: UTSJSONObject) -> Unit, onDeleteItem: (item: UTSJSONObject) -> Unit, list: Ref<UTSArray<UTSJSONObject>>, loadMoreComp: Any, loading: Ref<Boolean>, finished: Ref<Boolean>): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                    _cV(topBar, _uM("fixed" to "", "safe-area-top" to "", "title" to "我的关注")),
                    _cE("view", _uM("class" to "flex-1"), _uA(
                        _cV(listViewComp, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listData), "virtual" to false, "pt" to object : UTSJSONObject() {
                            var refresher = RefresherStyle()
                        }, "refresher-enabled" to true, "onBottom" to unref(loadMore), "onPull" to onPull), _uM("item" to withScopedSlotCtx(fun(item: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                            var value = item.value
                            var index = item.index
                            return _uA(
                                _cV(unref(GenPagesHomePageComponentsHotUseritemClass), _uM("value" to value, "index" to index, "showclear" to true, "onItemClick" to onItemClick, "onDeleteItem" to onDeleteItem), null, 8, _uA(
                                    "value",
                                    "index"
                                ))
                            )
                        }
                        ), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "py-3"), _uA(
                                    if (compareTo(unref(list).length, 0) > 0) {
                                        _cV(loadMoreComp, _uM("key" to 0, "loading" to unref(loading), "safe-area-bottom" to "", "finish" to unref(finished), "safeAreaBottom" to true), null, 8, _uA(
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
        
        /**
         * Wires the pager, the handlers and the first load, then returns the render function.
         */
        var setup = fun(__props: GenPagesUserFollowList): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserFollowList
            val _cache = __ins.renderCache
            var ui = useUi()
            var listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            var onItemClickUser = fun(item: UTSJSONObject){
                router.push(PushOptions(url = "/pages/user/userinfo", params = UserProfileParams(item)))
            }
            
            // Fetch callback for usePager: params carries page and size, which PagerRequest
            // renames for followlist.
            var pager = usePager(fun(params: UTSJSONObject, currentPager: Pager){
                var render = currentPager.render
                followlist(PagerRequest(params)).then(fun(res){
                    ui.hideLoading()
                    // The reply is round-tripped through JSON so it can be read as a plain
                    // UTSJSONObject; the pagination block below gets the same treatment.
                    var data = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!
                    var paginationValue = data["pagination"]
                    // the page is only rendered when the response carries pagination
                    if (!isNull(paginationValue)) {
                        var pagination = JSON.parse<UTSJSONObject>((paginationValue as UTSJSONObject).toJSONObject().toJSONString())!!
                        render(FollowingPagerResult(data, params, pagination))
                    }
                }
                ).`catch`(fun(err){
                    ui.hideLoading()
                    currentPager.done()
                }
                )
            }
            )
            var refresh = pager.refresh
            var listRef = pager.list
            var listView = pager.listView
            var loading = pager.loading
            var finished = pager.finished
            var loadMore = pager.loadMore
            var refreshAction = refresh
            // Binds refresh and listViewRef so the list view can call onPull with no arguments.
            var onPull: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
                return setupOnPull(refreshAction, listViewRef)
            }
            
            // Removes the row with a matching id from the local list only, comparing ids with
            // numberEquals. For example, ids [3, 7, 9] and an item id of 7 give index 1, leaving
            // [3, 9]. An id that is not in the list gives -1, and nothing changes.
            var onDeleteItem = fun(item: UTSJSONObject){
                var index = listRef.value.findIndex(fun(i): Boolean {
                    return numberEquals(i["id"], item["id"])
                }
                )
                if (index != -1) {
                    listRef.value.splice(index, 1)
                }
            }
            
            // The loading indicator is shown before the first refresh, which uses an empty params
            // object; the fetch callback hides it on both success and failure.
            onReady(fun(){
                ui.showLoading(t("加载中"))
                refreshAction(UTSJSONObject())
            }
            )
            // Components are resolved on each render and passed to setupContent together with the
            // refs, so the tree reads the current list, loading and finished values.
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return setupContent(_component_cl_topbar, _component_cl_list_view, listViewRef, listView, loadMore, onPull, onItemClickUser, onDeleteItem, listRef, _component_cl_loadmore, loading, finished)
                }
                ), "_" to 1))
            }
        }
    }
}
val GenPagesUserFollowListClass = CreateVueComponent(GenPagesUserFollowList::class.java)
