/*
 * Builds a detail page with a topbar titled from route params, a fixed article header and a paged
 * list of related news items. Setup creates a pager whose fetch callback waits one second and then
 * renders three sample items with running ids. The ready hook starts the first load, and the list
 * view's pull and bottom events call the pager's refresh and loadMore. Unmounting clears any
 * pending timer. Lifecycle hooks in the constructor update the title and emit page events.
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
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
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

open class GenPagesRadarRadarDetail: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
        // Passes each scroll offset to scroller's emit.
        onPageScroll(fun(__e: OnPageScrollOptions){
            scroller.emit(__e.scrollTop);
        }
        , __ins);
        // The title is updated on every show, not only on first load, before the show event is
        // broadcast.
        onPageShow(fun(){
            updateTitle();
            uni__emit("page.onShow", null);
        }
        , __ins);
        onLoad(fun(_: OnLoadOptions){
            // The locale watcher is registered on load, so later locale changes re-run
            // updateTitle.
            watch(locale, fun() {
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
        /**
         * Runs once per page instance. The pager callback, the lifecycle hooks and the render
         * function share the locals below through closure.
         */
        var setup = fun(__props: GenPagesRadarRadarDetail): Any {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesRadarRadarDetail;
            __ins.renderCache;
            val ui = useUi();
            val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null);
            // Handle of the pending timeout, or 0 when none is pending. The fetch callback and
            // onUnmounted both treat 0 as idle.
            var timer: Number = 0;
            // Item id counter that only grows, so ids stay distinct across loads: the first render
            // uses 0, 1, 2 and the next uses 3, 4, 5.
            var pageId: Number = 0;
            // Starts empty and is filled from router params in onMounted.
            val title = ref<String?>("");
            // The pager calls this fetch callback with request params. Each call cancels any
            // earlier pending timeout, so three calls within one second produce a single render
            // one second after the last call.
            val pager = usePager(fun(params: UTSJSONObject, instance: Pager){
                var render = instance.render;
                if (!numberEquals(timer, 0)) {
                    clearTimeout(timer);
                }
                // Debounced: renders the sample news items after a short delay
                timer = setTimeout(fun(){
                    // Marks the timer idle, so onUnmounted and the next fetch skip clearTimeout on
                    // a handle that has already fired.
                    timer = 0;
                    render(object: UTSJSONObject() {
                        var list = _uA(
                            RadarNewsItem1(pageId++),
                            RadarNewsItem2(pageId++),
                            RadarNewsItem3(pageId++)
                        );
                        // Echoes the requested page and size back with a fixed total of 4.
                        var pagination = RadarPagination(params);
                    }
                    );
                    // Closes the loading overlay opened in onReady. It runs after every render,
                    // including renders triggered by loadMore.
                    ui.hideLoading();
                }
                , 1000);
            }
            );
            // The refresh, list, listView, loading and loadMore members are taken from the pager
            // and used by the hooks and the template.
            val refresh = pager.refresh;
            val list = pager.list;
            val listView = pager.listView;
            val loading = pager.loading;
            val loadMore = pager.loadMore;
            // Reloads page 1 and waits for refresh's promise before telling the list view to end
            // its pull-to-refresh state.
            fun gen_onPull_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(refresh(RadarPullParams()));
                    listViewRef.value!!.stopRefresh();
                }
                );
            }
            val onPullRefresh = ::gen_onPull_fn;
            // Opens this same route again with the clicked item's id and a fixed title. onMounted
            // of the new instance reads that title back.
            val handleRadarItemClick = fun(item: UTSJSONObject) {
                router.push(PushOptions(url = "/pages/radar/radarDetail", params = RadarItemClickParams(item)));
            }
            ;
            // The first load starts only once the page is ready. The loading overlay stays up
            // until the fetch callback's delayed render hides it.
            onReady(fun(){
                ui.showLoading(t("加载中"));
                refresh(UTSJSONObject());
            }
            );
            onMounted(fun(){
                val params = router.params();
                // The cast expects the router params to carry a string title, as
                // handleRadarItemClick supplies.
                title.value = params["title"] as String;
            }
            );
            onUnmounted(fun(){
                // Cancels a pending render so it does not fire after the page is gone.
                if (!numberEquals(timer, 0)) {
                    clearTimeout(timer);
                    timer = 0;
                }
            }
            );
            // The render function rebuilds the virtual node tree from the current values of title,
            // listView, list and loading.
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass);
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass);
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Patch flag 8 with the listed "title" marks title as the only dynamic prop
                    // when diffing the topbar.
                    return _uA(_cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to unref(title), "color" to "black", "pt" to object : UTSJSONObject() {
                        var back = BackButtonPt();
                    }
                    ), null, 8, _uA(
                        "title"
                    )), _cE("view", _uM("class" to "px-5"), _uA(_cE("view", _uM("class" to "flex flex-row justify-between items-center mb-1"), _uA(_cV(_component_cl_text, _uM("color" to "#9B9B9B", "pt" to object : UTSJSONObject() {
                        var className = "text-base";
                    }
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA("来源:同花顺");
                    }
                    ), "_" to 1)), _cV(_component_cl_text, _uM("color" to "#9B9B9B", "pt" to object : UTSJSONObject() {
                        var className = "text-sm";
                    }
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA("2025-09-02 21:34");
                    }
                    ), "_" to 1)))), _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                        var className = "text-xl";
                    }
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA("股票行情快报：新希望（000876）9月2日主力资金净卖出583.53万元");
                    }
                    ), "_" to 1)), _cE("view", _uM("class" to "flex flex-row justify-between items-center border-bottom pb-3"), _uA(_cV(_component_cl_text, _uM("color" to "#9B9B9B", "pt" to object : UTSJSONObject() {
                        var className = "text-sm";
                    }
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA("资讯");
                    }
                    ), "_" to 1)), _cV(_component_cl_text, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
                        var className = "text-base";
                    }
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA("原文链接");
                    }
                    ), "_" to 1)))), _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                        var className = "text-xl mt-3";
                    }
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA("相关内容");
                    }
                    ), "_" to 1)))), _cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object : UTSJSONObject() {
                        var refresher = RefresherPt();
                    }
                    , "refresher-enabled" to false, "onPull" to onPullRefresh, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(__slotProps: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                        val __slotData = __slotProps;
                        val item = __slotData.value;
                        val index = __slotData.index;
                        // Each item is rendered with its value and index, and item clicks go to
                        // handleRadarItemClick.
                        return _uA(_cV(unref(GenPagesRadarRadarItemClass), _uM("value" to item, "index" to index, "onItemClick" to handleRadarItemClick), null, 8, _uA(
                            "value",
                            "index"
                        )));
                    }
                    ), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                        // The loadmore indicator renders only when the list has items. Otherwise a
                        // v-if comment node holds its place.
                        return _uA(_cE("view", _uM("class" to "py-3"), _uA(if (unref(list).length > 0) {
                            _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading)), null, 8, _uA(
                                "loading"
                            ));
                        } else {
                            _cC("v-if", true);
                        }
                        )));
                    }
                    ), "_" to 1), 8, _uA(
                        "data",
                        "onBottom"
                    )));
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        /**
         * Computed on first access by combining an empty page style list with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * The page declares no props, emits, injections or local components.
         */
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
/**
 * Component class handle built from this page type.
 */
val GenPagesRadarRadarDetailClass = CreateVueComponent(GenPagesRadarRadarDetail::class.java)
