/*
 * Shows the user's conversation list page. The setup function builds a pager whose fetch callback
 * calls getConversations, turns each raw record into a ConversationItem and hands a
 * ConversationPage to the pager's render. Each time the page is shown, load clears the list and
 * refreshes it, while the list view's bottom event calls the pager's loadMore. An isRequesting
 * flag, shared by load and the fetch callbacks, drops reloads while one is in flight. Row taps
 * open the detail page, and row deletions remove the matching entry from the local list.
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
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

open class GenPagesUserMyConverstion : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop);
        }
        , __ins);
        onPageShow(fun(){
            updateTitle();
            uni__emit("page.onShow", null);
        }
        , __ins);
        onLoad(fun(options: OnLoadOptions){
            // The locale watch is registered once on load, so later language switches update the
            // title without waiting for the next show.
            watch(locale, fun(){
                updateTitle();
            }
            );
            uni__emit("page.onLoad", null);
        }
        , __ins);
        onPageHide(fun(){
            uni__emit("page.onHide", null);
        }
        , __ins);
    }
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesUserMyConverstion) -> Any? = fun(__props: GenPagesUserMyConverstion): Any? {
            // setup runs during component creation, so a current instance is expected here; the !!
            // throws if there is none.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUserMyConverstion;
            val __renderCache = __ins.renderCache;
            val ui = useUi();
            // These are plain local flags, not reactive state. isRequesting blocks overlapping
            // reloads, and hasShownLoading limits the loading spinner to the first show.
            var isRequesting = false;
            var hasShownLoading = false;
            // The fetcher receives the pager's params, which carry page and size, and reports
            // results only through pager.render. On failure it renders nothing.
            val p = usePager(fun(params: UTSJSONObject, pager: Pager) {
                val render = pager.render;
                getConversations(PagerRequestParams(params)).then(fun(res: Any?): Unit {
                    ui.hideLoading();
                    isRequesting = false;
                    val resObj = res as UTSJSONObject;
                    // Serialising to a JSON string and parsing it back yields a plain
                    // UTSJSONObject whose fields can then be read by key.
                    val resStr = resObj.toJSONObject().toJSONString();
                    val data = JSON.parse<UTSJSONObject>(resStr)!!;
                    val pagination = data["pagination"];
                    // A null or empty conversations array passes through unchanged. Only a
                    // non-empty one is mapped into ConversationItem rows.
                    var list = data["conversations"] as UTSArray<UTSJSONObject>?;
                    if (list != null && list.length > 0) {
                        list = list.map(fun(e: UTSJSONObject): UTSJSONObject {
                            val item = ConversationItem(e, e["title"] as String?, e["last_active_at"] as String?, e["created_at"] as String?);
                            return item as UTSJSONObject;
                        }
                        );
                    }
                    ;
                    // Without a pagination object nothing is rendered, so the pager gets no update
                    // for this request even if conversations came back.
                    if (!isNull(pagination)) {
                        val paginationStr = (pagination as UTSJSONObject).toJSONObject().toJSONString();
                        val paginationData = JSON.parse<UTSJSONObject>(paginationStr)!!;
                        // Page and size come from the request params and total comes from the
                        // response. For example, page 2, size 10 and total 25 give pagination with
                        // page 2, size 10 and total 25.
                        val p = ConversationPage(list, params, paginationData);
                        render(p);
                    }
                    ;
                    return;
                }
                ).`catch`(fun(err: Any?) {
                    ui.hideLoading();
                    isRequesting = false;
                    console.error("获取对话列表失败", err);
                    ui.showToast(ClToastOptions(title = (err as Response).message ?: "删除失败"));
                }
                );
            }
            );
            val refresh = p.refresh;
            val list = p.list;
            val listView = p.listView;
            val loading = p.loading;
            val loadMore = p.loadMore;
            val finished = p.finished;
            // Returns early while a reload is pending. Otherwise it empties the list before
            // refreshing, so stale rows are not shown while the new page loads.
            val load = fun() {
                if (isRequesting) {
                    return;
                }
                ;
                isRequesting = true;
                list.value = UTSArray();
                refresh(UTSJSONObject());
            }
            ;
            // Only the conversation_id is passed to the detail page, via ConversationItemClick.
            val onItemClick = fun(item: UTSJSONObject){
                router.push(PushOptions(url = "/pages/user/myconverstionDeatail", params = ConversationItemClick(item) as UTSJSONObject));
            }
            ;
            // Removes only the first local row whose id or conversation_id matches. No request is
            // made here, and if no row matches, the list is left untouched.
            val onDeleteItem = fun(item: UTSJSONObject){
                val idx = list.value.findIndex(fun(conv: UTSJSONObject): Boolean {
                    return numberEquals(conv["id"], item["id"]) || numberEquals(conv["conversation_id"], item["conversation_id"]);
                }
                );
                if (idx != -1) {
                    list.value.splice(idx, 1);
                }
                ;
            }
            ;
            // Every show reloads the list. Only the first show also raises the loading spinner,
            // which the fetch callbacks hide.
            onShow(fun() {
                if (!hasShownLoading) {
                    ui.showLoading(t("加载中"));
                    hasShownLoading = true;
                    load();
                } else {
                    load();
                }
                ;
            }
            );
            // The render function lays out a fixed top bar over a list view. The list view draws
            // each row with the conversation item component, wires the click and delete handlers,
            // and calls loadMore at the bottom.
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass);
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass);
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to "我的AI")),
                            _cE("view", _uM("class" to "flex-1"), _uA(
                                _cV(_component_cl_list_view, _uM("ref" to "listViewRef", "data" to unref(listView), "virtual" to false, "pt" to ListRefresherStyle(), "refresher-enabled" to false, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(s: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any?> {
                                    val value = s.value;
                                    val index = s.index;
                                    return _uA(
                                        _cV(unref(GenComponentsConverstionItemClass), _uM("value" to value, "index" to index, "onItemClick" to onItemClick, "onDeleteItem" to onDeleteItem), null, 8, _uA(
                                            "value",
                                            "index"
                                        ))
                                    );
                                }), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "py-3"), _uA(
                                            if (unref(list).length > 0) {
                                                // The load-more footer appears only when the list
                                                // has rows. An empty list gets a v-if placeholder
                                                // comment node instead.
                                                _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading), "finish" to unref(finished), "safe-area-bottom" to ""), null, 8, _uA("loading", "finish"));
                                            } else {
                                                _cC("v-if", true);
                                            }
                                        ))
                                    );
                                }
                                ), "_" to 1), 8, _uA("data", "onBottom"))
                            ))
                        ))
                    );
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        /**
         * The page styles are built lazily, and only from the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
val GenPagesUserMyConverstionClass = CreateVueComponent(GenPagesUserMyConverstion::class.java)
