/*
 * Keyword management page. The constructor registers the usual page hooks, and setup builds a
 * pager over radars whose rows are listed with a delete action. Loading is tied to onShow, so both
 * the first display and every return to the page call refresh with empty params. Deleting goes
 * through a confirm dialog, then deleteRadar, then an in-place splice of the pager's list, so the
 * row disappears without a refetch. The top bar's add action pushes the add-keyword page, and the
 * onShow that fires on return reloads the list.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenPagesRadarKeywordlist : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // Each scroll offset is passed on to scroller.
            scroller.emit(options.scrollTop)
        }, __ins)
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(_: OnLoadOptions){
            // The watch is set up once per load and keeps the title in step with later locale
            // changes.
            watch(locale, fun(){
                updateTitle()
            }
            )
            uni__emit("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        var setup: (__props: GenPagesRadarKeywordlist) -> Any? = fun(__props: GenPagesRadarKeywordlist): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesRadarKeywordlist
            val _cache = __ins.renderCache
            val ui = useUi()
            // 按页取当前用户的关键字，服务端列表在 items 中
            val p = usePager(fun(params: UTSJSONObject, pager: Pager): Any? {
                // The callback returns the whole promise chain, and both branches end by calling
                // render or done on the pager passed in.
                return radars(PagerRequest(params)).then(fun(res: Any?) {
                    val data = res as UTSJSONObject
                    // items and pagination are passed through as they came back, with no copy and
                    // no default for a missing pagination block.
                    pager.render(_uO("list" to data["items"], "pagination" to data["pagination"]))
                }
                ).`catch`(fun(err: Any?) {
                    // On failure, done is called instead of render, so the current rows stay as
                    // they were. The toast text falls back to a fixed message when the Response
                    // has none.
                    pager.done()
                    ui.showToast(ClToastOptions(message = (err as Response).message ?: "加载失败"))
                }
                )
            }
            )
            // These are reactive values from the pager. onDelete mutates list directly, so the
            // rendered rows follow its splice.
            val list = p.list
            val listView = p.listView
            val loading = p.loading
            val loadMore = p.loadMore
            val finished = p.finished
            // 删除前确认，成功后从列表中移除该行
            val onDelete = fun(item: UTSJSONObject){
                // Only the confirm action goes on. Any other action string closes the dialog
                // without sending a request.
                ui.showConfirm(ClConfirmOptions(t("提示"), t("确定删除该关键字吗？"), fun(action: String){
                    if (action == "confirm") {
                        // The row's id is sent as read from the item, with no conversion.
                        deleteRadar(item["id"]).then(fun(_: Any?){
                            // Rows are matched by comparing id with numberEquals. If the row is no
                            // longer in the list, for example because a refresh replaced the rows,
                            // idx is -1 and nothing is spliced, but the success toast still shows.
                            val idx = list.value.findIndex(fun(e: UTSJSONObject): Boolean {
                                return numberEquals(e["id"], item["id"])
                            }
                            )
                            if (idx != -1) {
                                // Removes exactly one row at idx from the pager's list, in place,
                                // without calling refresh.
                                list.value.splice(idx, 1)
                            }
                            ui.showToast(ClToastOptions(message = t("删除成功")))
                        }
                        ).`catch`(fun(err: Any?){
                            // On failure the row stays, and the toast shows the Response message
                            // or a fixed fallback when it has none.
                            ui.showToast(ClToastOptions(message = (err as Response).message ?: "删除失败"))
                        }
                        )
                    }
                }
                ))
            }
            // 从添加页返回时重新加载
            onShow(fun(){
                // Calls refresh with empty params every time the page is shown, including the
                // first time, so this is also the initial load.
                p.refresh(UTSJSONObject())
            }
            )
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass)
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to "关键字管理", "color" to "black", "pt" to object : UTSJSONObject() {
                                var className = "pr-3"
                            }), _uM("append" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_cl_text, _uM("color" to "black", "onClick" to fun(){
                                        // The add action pushes the add-keyword page with a title
                                        // param. Nothing is passed back, and the list reloads
                                        // through onShow when this page shows again.
                                        unref(router).push(PushOptions(url = "/pages/radar/addKeyword", params = _uO("title" to "添加关键字")))
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "添加"
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "onClick"
                                    ))
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "flex-1"), _uA(
                                _cV(_component_cl_list_view, _uM("data" to unref(listView), "virtual" to false, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(s: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any?> {
                                    // Each slot value is cast to a UTSJSONObject so its fields can
                                    // be read by key.
                                    val item = s.value as UTSJSONObject
                                    return _uA(
                                        _cE("view", _uM("class" to "keyword-item flex flex-row items-center px-4 py-3 border-bottom"), _uA(
                                            _cE("view", _uM("class" to "flex-1"), _uA(
                                                _cV(_component_cl_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // A missing name or keyword is shown as an empty
                                                    // string, and any other value is shown through its
                                                    // toString.
                                                    return _uA(
                                                        (item["name"] ?: "").toString()
                                                    )
                                                }), "_" to 1)),
                                                _cV(_component_cl_text, _uM("color" to "#999999", "pt" to object : UTSJSONObject() {
                                                    var className = "-important-text-sm mt-1"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        (item["keyword"] ?: "").toString()
                                                    )
                                                }), "_" to 1))
                                            )),
                                            _cV(_component_cl_text, _uM("color" to "#e54d42", "onClick" to fun(){
                                                // The whole row goes to onDelete, which needs its id
                                                // both for the request and for finding the row
                                                // afterwards.
                                                onDelete(item)
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "删除"
                                                )
                                            }), "_" to 1), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    )
                                }), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "py-3"), _uA(
                                            if (unref(list).length > 0) {
                                                // The footer shows only while the list has rows, so
                                                // deleting the last row removes the footer as well.
                                                _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safe-area-bottom" to ""), null, 8, _uA("loading", "finish"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )
                                }
                                ), "_" to 1), 8, _uA("data", "onBottom"))
                            ))
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Styles are built on first access, from the app-wide styles only.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesRadarKeywordlistClass = CreateVueComponent(GenPagesRadarKeywordlist::class.java)
