/*
 * Shows a paginated list of accounts fetched by shenlanAccounts inside a page with pull-to-refresh
 * and load-more. The constructor wires page lifecycle hooks: scroll offsets go to scroller, and
 * show, load and hide emit global page events. setup builds a pager whose fetch callback turns
 * pager params into a request, re-parses the response, and renders it only when the body has
 * pagination. The list view drives the pager through onPull and onBottom, while item events either
 * mark a user as followed in place or navigate to that user's page.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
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

open class GenPagesHomePageSlhNum : io.dcloud.uniapp.framework.Page{
    /**
     * The hooks are registered per instance, so each page instance forwards its own scrollTop and
     * lifecycle events.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
        io.dcloud.uniapp.framework.onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
        io.dcloud.uniapp.framework.onPageShow(fun(){
            updateTitle()
            io.dcloud.uniapp.extapi.`$emit`("page.onShow", null)
        }, __ins)
        io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions){
            // The watch is set up on load, so the title is recomputed whenever locale changes
            // afterwards, not only on page show.
            io.dcloud.uniapp.vue.watch(locale, fun(){
                updateTitle()
            })
            io.dcloud.uniapp.extapi.`$emit`("page.onLoad", null)
        }, __ins)
        io.dcloud.uniapp.framework.onPageHide(fun(){
            io.dcloud.uniapp.extapi.`$emit`("page.onHide", null)
        }, __ins)
    }
    companion object {
        var setup: (GenPagesHomePageSlhNum) -> Any? = fun(__props): Any? {
            val __ins = io.dcloud.uniapp.vue.getCurrentInstance()!!
            val _ctx_ = __ins.proxy as GenPagesHomePageSlhNum
            val _cache = __ins.renderCache
            val ui = useUi()
            val listViewRef = io.dcloud.uniapp.vue.ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            // Called by the pager for each page load; the pager's params (page, size) become a
            // PagerRequest with page and per_page.
            val p = usePager(fun(params: UTSJSONObject, pager: Pager){
                val render = pager.render
                shenlanAccounts(PagerRequest(params)).then(fun(res: Any?){
                    ui.hideLoading()
                    // The response is serialized and parsed again to get a plain UTSJSONObject
                    // whose keys can be read by name.
                    val body = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!
                    val pagination = body["pagination"]
                    // If the body has no pagination, render is never called, so the list keeps its
                    // previous contents after the loading indicator hides.
                    if (!isNull(pagination)) {
                        val info = JSON.parse<UTSJSONObject>((pagination as UTSJSONObject).toJSONObject().toJSONString())!!
                        // E.g. params {page: 2, size: 20} and pagination {total: 57} give a result
                        // holding body.list with pagination {page: 2, size: 20, total: 57}.
                        render(PagerResult(body, params, info))
                    }
                }).`catch`(fun(error1: Any?){
                    ui.hideLoading()
                    // The error is read as a Response and its message is shown as a toast.
                    ui.showToast(ClToastOptions(message = (error1 as Response).message!!))
                })
            })
            var refresh = p.refresh
            var list = p.list
            var listView = p.listView
            var loading = p.loading
            var loadMore = p.loadMore
            var finished = p.finished
            // Pull-to-refresh: reload the first page, then close the refresher after a short delay
            fun gen_onPull_fn(): UTSPromise<Unit> {
                // The first page is awaited before the refresher is closed, so the spinner stays
                // up for the whole reload plus 300 ms.
                return wrapUTSPromise(suspend w@{
                    await(refresh(PullRequest()))
                    // listViewRef is asserted non-null, which relies on the list view having been
                    // bound through ref_key by then.
                    return@w setTimeout(fun(){
                        (listViewRef.value!!).stopRefresh()
                    }, 300)
                })
            }
            val onPull = ::gen_onPull_fn
            val onFollowItem = fun(user: UTSJSONObject){
                // Only the first item whose id equals the user's id is updated; with no match,
                // findIndex gives -1 and the list is left as is.
                val index = list.value.findIndex(fun(item: UTSJSONObject): Boolean {
                    return numberEquals((item)["id"], (user)["id"])
                }
                )
                if (index != -1) {
                    list.value[index]["is_followed"] = true
                }
            }
            val onItemClickUser = fun(user: UTSJSONObject){
                // Only the user's id is passed to the user info page, through UserRouteParams.
                router.push(PushOptions(url = "/pages/user/userinfo", params = (UserRouteParams(user) as UTSJSONObject)))
            }
            // Initial load on ready uses empty params and shows a loading indicator, which the
            // fetch callback hides on success or failure.
            io.dcloud.uniapp.framework.onReady(fun(){
                ui.showLoading(t("加载中"))
                refresh(UTSJSONObject())
            })
            return fun(): Any? {
                val genUniModulesCoolUiComponentsClLoadmoreClLoadmoreInstance = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val genUniModulesCoolUiComponentsClListViewClListViewInstance = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cV(genUniModulesCoolUiComponentsClListViewClListViewInstance, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object : UTSJSONObject() {
                            var refresher = ListRefresher()
                        }, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(slotProps: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any?> {
                            val value = slotProps.value
                            val index = slotProps.index
                            return _uA(
                                _cV(unref(GenPagesHomePageComponentsUserItemClass), _uM("value" to value, "index" to index, "onItemClick" to onItemClickUser, "onFollowItem" to onFollowItem), null, 8, _uA(
                                    "value",
                                    "index"
                                ))
                            )
                        }), "bottom" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("view", _uM("class" to "py-3"), _uA(
                                    if (unref(list).length > 0) {
                                        _cV(genUniModulesCoolUiComponentsClLoadmoreClLoadmoreInstance, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safeAreaBottom" to true), null, 8, _uA(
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
         * Styles are built once on first use from the app-wide styles only.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = io.dcloud.uniapp.vue._nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesHomePageSlhNumClass = CreateVueComponent(GenPagesHomePageSlhNum::class.java)
