/*
 * Builds the three-tab hot list page: popular articles, 深蓝号 accounts and active users. Setup keeps
 * one reactive list per tab, plus a loaded flag per tab, so each tab's request goes out at most
 * once per page instance. On load, the tab comes from the router's index parameter, and a watch on
 * tabIndex loads each tab the first time it is selected. The render function reads tabIndex once
 * and picks both the list and the row component from that value. The constructor wires page
 * lifecycle hooks to scroller, the title and global page events.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * 热榜：热门文章、热门深蓝号、活跃用户三个标签，每个标签首次显示时加载一次。
 */
open class GenPagesHomePageHotPage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Runs on every scroll event with no throttling here, handing the raw scrollTop to
        // scroller.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }, __ins)
        onPageShow(fun(){
            // The title is refreshed on every show as well as on locale changes, so it follows a
            // language switch made on another page.
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            // The watcher is registered inside onLoad, so it is created once per load of this page
            // instance.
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
        /**
         * Setup returns the render function below; all page state lives in its closure rather than
         * on the instance.
         */
        var setup = fun(__props: GenPagesHomePageHotPage): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomePageHotPage
            val _cache = __ins.renderCache
            val ui = useUi()
            // Holds the selected tab, matching the value field of the tabs items (0, 1 or 2), and
            // doubles as the index into lists and loaded.
            val tabIndex = ref<Number>(0)
            val tabs = ref(_uA(
                ClTabsItem(label = "热门文章", value = 0),
                ClTabsItem(label = "热门深蓝号", value = 1),
                ClTabsItem(label = "活跃用户", value = 2)
            ))
            // 每个标签一份列表；loaded 记下已请求过的标签，切回来不再重复请求
            val lists = _uA<Ref<UTSArray<UTSJSONObject>>>(ref(_uA()), ref(_uA()), ref(_uA()))
            // Each flag is set before its request goes out, so selecting the tab again while the
            // request is pending does not start a second one.
            val loaded = _uA(false, false, false)
            // Shows the message only when the error is a Response; any other error falls back to
            // the translated generic text.
            val onError = fun(err: Any?){
                ui.hideLoading()
                ui.showToast(ClToastOptions(message = (err as? Response)?.message ?: t("服务异常")))
            }
            fun gen_loadTab_fn(index: Number) {
                val i = index.toInt()
                // An index outside 0..2, such as 3 or -1, returns without loading; so does a tab
                // whose flag is already set.
                if (i < 0 || i > 2 || loaded[i]) {
                    return
                }
                loaded[i] = true
                ui.showLoading(t("加载中"))
                // Tab 0 asks for the first 20 published articles sorted by popularity; tab 1 and
                // any other value each use their own endpoint.
                val request = if (numberEquals(index, 0)) {
                    articles(_uO("page" to 1, "per_page" to 20, "status" to "published", "sort" to "popular", "search" to ""))
                } else if (numberEquals(index, 1)) {
                    shenlanAccounts(UTSJSONObject())
                } else {
                    hotUser(_uO())
                }
                // Each endpoint returns its rows under a different key: data for articles, list
                // for accounts and users for active users.
                val key = if (numberEquals(index, 0)) "data" else if (numberEquals(index, 1)) "list" else "users"
                request.then(fun(res: Any?){
                    ui.hideLoading()
                    // The response is re-parsed through a JSON string, so getArray reads a plain
                    // UTSJSONObject.
                    val data = JSON.parse<UTSJSONObject>((res as UTSJSONObject).toJSONObject().toJSONString())!!
                    // A missing key stores an empty array, and the tab then renders no rows.
                    lists[i].value = (data.getArray<UTSJSONObject>(key) ?: _uA()) as UTSArray<UTSJSONObject>
                }).`catch`(onError)
            }
            val loadTab = ::gen_loadTab_fn
            onLoad(fun(options: OnLoadOptions){
                // 首页各版块以 index 进入对应标签；不带 index 时停在热门文章
                val index = router.params()["index"]
                // The parameter may arrive as a number or a string: "2" becomes 2.0, while an
                // absent or non-numeric value falls back to 0.
                tabIndex.value = if (index is Number) index else (index?.toString()?.toDoubleOrNull() ?: 0)
                // A non-zero index also fires the tabIndex watch; the loaded flag stops that
                // second call. For index 0 the value does not change, so this call is the only
                // load.
                loadTab(tabIndex.value)
            })
            watch(tabIndex, fun(newIndex: Number){
                loadTab(newIndex)
            })
            fun gen_toArticleDetail_fn(item: Any?) {
                // Only a positive numeric id navigates; a missing, zero or negative id is ignored.
                val id = (item as UTSJSONObject).getNumber("id")
                if (id == null || compareTo(id, 0) <= 0) {
                    return
                }
                router.push(PushOptions("/pages/articlePage/articleDetail", null, null, null, null, _uO("articleId" to id, "title" to "文章")))
            }
            val toArticleDetail = ::gen_toArticleDetail_fn
            val onItemClickUser = fun(item: UTSJSONObject){
                // The id is passed through unchecked, unlike the article handler.
                router.push(PushOptions(url = "/pages/user/userinfo", params = _uO("userId" to item["id"])))
            }
            // 关注请求已由行组件发出，这里只把本地列表里的这一行标成已关注
            val onFollowItem = fun(user: UTSJSONObject){
                // Works on the list of the tab currently shown and edits the matching row in
                // place; if no id matches, nothing changes.
                val list = lists[tabIndex.value.toInt()].value
                val index = list.findIndex(fun(item: UTSJSONObject): Boolean {
                    return numberEquals(item["id"], user["id"])
                })
                if (index != -1) {
                    list[index]["is_followed"] = true
                }
            }
            // The render function reads tabIndex once into current, so the rows and their
            // component type always come from the same tab.
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_tabs = resolveEasyComponent("cl-tabs", GenUniModulesCoolUiComponentsClTabsClTabsClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                val current = tabIndex.value
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to "热榜")),
                            _cV(_component_cl_tabs, _uM("modelValue" to unref(tabIndex), "onUpdate:modelValue" to fun(`$event`: Number){
                                // A tab click writes back to tabIndex, which triggers the watch
                                // and, on first visit, loadTab.
                                trySetRefValue(tabIndex, `$event`)
                            }, "class" to "fontBold", "showLine" to false, "list" to unref(tabs), "color" to "#2854F2", "un-color" to "#6a6a6a"), null, 8, _uA(
                                "modelValue",
                                "list"
                            )),
                            _cE("scroll-view", _uM("class" to "flex-1", "scroll-y" to true), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(lists[current.toInt()].value, fun(value: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                    // Articles get only a click handler to the detail page,
                                    // accounts only the follow handler, and users get both.
                                    return if (numberEquals(current, 0)) {
                                        _cV(unref(GenPagesHomePageComponentsHotArticleClass), _uM("key" to value["id"], "value" to value, "index" to index, "onItemClick" to toArticleDetail), null, 8, _uA("value", "index"))
                                    } else if (numberEquals(current, 1)) {
                                        _cV(unref(GenPagesHomePageComponentsHotCompanyClass), _uM("key" to value["id"], "value" to value, "index" to index, "onFollowItem" to onFollowItem), null, 8, _uA("value", "index"))
                                    } else {
                                        _cV(unref(GenPagesHomePageComponentsHotUseritemClass), _uM("key" to value["id"], "value" to value, "index" to index, "onItemClick" to onItemClickUser, "onFollowItem" to onFollowItem), null, 8, _uA("value", "index"))
                                    }
                                }), 128)
                            ))
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Built lazily from the app-wide styles only; this page adds no rules of its own.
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
/**
 * The component definition that the framework instantiates for this page.
 */
val GenPagesHomePageHotPageClass = CreateVueComponent(GenPagesHomePageHotPage::class.java)
