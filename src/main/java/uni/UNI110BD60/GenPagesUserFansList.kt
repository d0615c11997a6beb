/*
 * Renders a paginated list of followers inside a page with a fixed top bar and a pull-to-refresh
 * list view. A pager from usePager drives the loading. Its fetch callback calls followers, parses
 * the reply and hands a FollowersResult to pager.render, or calls pager.done if the request is
 * rejected. The page starts the first refresh in onReady, reloads from page 1 on pull, and loads
 * more when the list reaches the bottom. Following a user sets is_followed in place on the
 * matching entry of the pager's list. Lifecycle hooks registered in the constructor forward scroll
 * offsets to scroller, keep the title in step with the locale, and emit page events.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenPagesUserFansList : Page {
    /**
     * Hooks are bound to this instance, so they fire only for this page's lifecycle.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }, __ins)
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            // The watch is set up in onLoad, so the title also refreshes whenever the locale
            // changes while the page is open, not only on show.
            watch(locale, fun(){
                updateTitle()
            }
            )
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per instance and returns the render function; all state below is shared by the
         * handlers and the template through closure.
         */
        var setup: (__props: GenPagesUserFansList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserFansList
            val _cache = __ins.renderCache
            val ui = useUi()
            // Stays null until the list view mounts; the pull handler dereferences it with !!, so
            // pulls assume the view is mounted.
            val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            // 数据处理
            val pager = usePager(fun(params: UTSJSONObject, pager: Pager) {
                var render = pager.render
                followers(FollowersRequest(params)).then(render1@ fun(data){
                    ui.hideLoading()
                    // A null reply, or one without pagination, renders nothing; only the loading
                    // indicator is hidden.
                    if (data != null) {
                        // Round-trips through a JSON string to get a fresh UTSJSONObject whose
                        // fields can be read by key.
                        val _data = JSON.parse<UTSJSONObject>((data as UTSJSONObject).toJSONObject().toJSONString())!!
                        val pagination = _data["pagination"]
                        if (!isNull(pagination)) {
                            val paginationData = JSON.parse<UTSJSONObject>((pagination as UTSJSONObject).toJSONObject().toJSONString())!!
                            // For example, params {page: 2, size: 20} with pagination {total: 45}
                            // yields pagination {page: 2, size: 20, total: 45} and list = the
                            // reply's followers.
                            render(FollowersResult(_data, params, paginationData))
                        }
                    }
                }
                ).`catch`(fun(_err: Any?){
                    ui.hideLoading()
                    pager.done()
                }
                )
            }
            ) as Pager
            // followers (pager.list) is what onFollowItem changes and the footer checks; listView
            // is what the list view renders as data.
            val refresh = pager.refresh
            val followers = pager.list
            val listView = pager.listView
            val loading = pager.loading
            val loadMore = pager.loadMore
            val finished = pager.finished
            // 列表项事件处理
            val onItemClickUser = fun(user: UTSJSONObject){
                // Only the user's id travels to the info page, through UserRouteParams.
                router.push(PushOptions(url = "/pages/user/userinfo", params = UserRouteParams(user)))
            }
            val onFollowItem = fun(user: UTSJSONObject){
                // Matches on id using numeric equality rather than object identity, so a
                // value-equal copy of the user is found.
                val index = followers.value.findIndex(fun(item: UTSJSONObject): Boolean {
                    return numberEquals(item["id"], user["id"])
                }
                )
                // A user not in the loaded list gives -1 and changes nothing.
                if (index != -1) {
                    followers.value[index]["is_followed"] = true
                }
            }
            // 下拉刷新处理
            fun gen_onPull_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresh(PullPageRequest()).await()
                    // 停止重新加载效果
                    setTimeout(fun(){
                        listViewRef.value!!.stopRefresh()
                    }
                    , 300)
                }
                )
            }
            // A function reference, so the list view's onPull gets a callable that returns the
            // promise.
            val onPull = ::gen_onPull_fn
            // 初始加载
            onReady(fun(){
                // The loading indicator shown here is hidden by the fetch callback on both success
                // and rejection.
                ui.showLoading(t("加载中"))
                refresh(UTSJSONObject())
            }
            )
            // 模版内容
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to "我的粉丝")),
                            _cE("view", _uM("class" to "flex-1"), _uA(
                                _cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object : UTSJSONObject() {
                                    // Gives the built-in refresher the pt-3 class through
                                    // RefresherStyle.
                                    var refresher = RefresherStyle()
                                }
                                , "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(item: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                                    return _uA(
                                        _cV(unref(GenPagesHomePageComponentsUserItemClass), _uM("value" to item.value, "onItemClick" to onItemClickUser, "onFollowItem" to onFollowItem, "index" to item.index), null, 8, _uA(
                                            "value",
                                            "index"
                                        ))
                                    )
                                }
                                ), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "py-3"), _uA(
                                            if (unref(followers).length > 0) {
                                                _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safe-area-bottom" to ""), null, 8, _uA(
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
                ), "_" to 1))
            }
        }

        /**
         * Built lazily on first access from the app-wide styles only, with no page-local rules.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(GenApp.styles))
        }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any>> = _uM()

        var emits: Map<String, Any?> = _uM()

        var props: Map<String, Map<String, Any?>> = _nP(_uM())

        var propsNeedCastKeys: UTSArray<String> = UTSArray()

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component class handle that the framework uses to instantiate this page.
 */
val GenPagesUserFansListClass = CreateVueComponent(GenPagesUserFansList::class.java)
