/*
 * Builds the notice list page. The constructor registers page hooks that pass on scroll offsets,
 * keep the title current and emit show, load and hide events. setup creates a pager whose fetch
 * callback calls notices and ends every request with either currentPager.render or
 * currentPager.done. The pager's listView, loading, finished and loadMore values drive the list
 * view and its footer. The first page loads from onReady behind a loading overlay, and a tapped
 * row comes back as a raw item whose url opens in the in-app webview page.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

/**
 * 公告列表：分页加载，下拉刷新、触底加载更多；点「下载PDF」在内置网页中打开公告文件。
 */
open class GenPagesHomePageNotice : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Runs on every page scroll and passes only the scrollTop value on to scroller.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }, __ins)
        onPageShow(fun(){
            // The title is recomputed each time the page becomes visible, before the page.onShow
            // event is emitted.
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            // The watch is registered once per load, so a later change to locale recomputes the
            // title while the page stays open.
            watch(locale, fun(){
                updateTitle()
            })
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        var setup = fun(__props: GenPagesHomePageNotice): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomePageNotice
            val _cache = __ins.renderCache
            val ui = useUi()
            val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            // The callback gets the request params and the pager itself. Both the success branch
            // and the failure branch end by calling render or done on that same pager.
            val pager = usePager(fun(params: UTSJSONObject, currentPager: Pager){
                notices(PagerRequest(params)).then(fun(res: Any?){
                    // Closes the overlay opened in onReady. The same call also runs after pulls
                    // and bottom loads, where no overlay was shown.
                    ui.hideLoading()
                    // Round-trips the response through a JSON string, so data is a new object
                    // built from the serialised form, not the instance that notices resolved with.
                    val data = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!
                    // When the response has no pagination object, an empty one is used, so
                    // PagerPagination gets params plus an empty info object.
                    val info = data.getJSON("pagination") ?: UTSJSONObject()
                    // 接口的列表字段是 items，分页器读 list
                    currentPager.render(object : UTSJSONObject() {
                        var list = data["items"]
                        var pagination = PagerPagination(params, info)
                    })
                }).`catch`(fun(err: Any?){
                    ui.hideLoading()
                    // On failure, done is called instead of render, so this callback hands the
                    // pager no new rows.
                    currentPager.done()
                    // The safe cast means only a Response error shows its own message. Any other
                    // error, or a Response whose message is null, shows the fallback text.
                    ui.showToast(ClToastOptions(message = (err as? Response)?.message ?: t("服务异常")))
                })
            })
            val refresh = pager.refresh
            val list = pager.list
            val listView = pager.listView
            val loading = pager.loading
            val loadMore = pager.loadMore
            val finished = pager.finished
            // Pull handler: it awaits a full refresh with a PullRequest, then closes the refresher
            // 300 ms later. If listViewRef is still null, the safe call skips stopRefresh.
            fun gen_onPull_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(refresh(PullRequest()))
                    setTimeout(fun(){
                        listViewRef.value?.stopRefresh()
                    }, 300)
                })
            }
            val onPull = ::gen_onPull_fn
            // 行组件交回原始数据，按其中的 url 打开内置网页
            val onItemClick = fun(item: UTSJSONObject){
                val url = item.getString("url")
                // A missing or empty url returns early, so tapping a row that has no file does
                // nothing.
                if (url == null || url == "") {
                    return
                }
                navigateTo(NavigateToOptions(url = "/uni_modules/uni-ai-x/pages/common/webview/webview?url=" + encodeURIComponent(url), fail = fun(err){
                    console.error(err)
                }))
            }
            onReady(fun(){
                ui.showLoading(t("加载中"))
                // Empty params request the first load. The overlay shown just before is hidden by
                // the fetch callback, whichever way the request ends.
                refresh(UTSJSONObject())
            })
            return fun(): Any? {
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object : UTSJSONObject() {
                            var refresher = ListRefresher()
                        }, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(slotProps: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                            val value = slotProps.value
                            val index = slotProps.index
                            return _uA(
                                _cV(unref(GenPagesHomePageComponentsNoticeItemClass), _uM("value" to value, "index" to index, "onItemClick" to onItemClick), null, 8, _uA(
                                    "value",
                                    "index"
                                ))
                            )
                        }), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "py-3"), _uA(
                                    if (compareTo(unref(list).length, 0) > 0) {
                                        _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safeAreaBottom" to true), null, 8, _uA(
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
                            "onBottom"
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Styles are built on first access, from the app-wide styles only.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesHomePageNoticeClass = CreateVueComponent(GenPagesHomePageNotice::class.java)
