/*
 * A uni-app page showing a pull-to-refresh list whose items are drawn by a user item component
 * tagged "AI智能体". Setup builds a pager whose fetch callback waits one second, then renders a fixed
 * four-entry list. The pagination in that response echoes the requested page and size with a total
 * of 100. onReady shows a loading indicator and starts the first refresh. Pulling down refreshes
 * page 1 and then stops the list view's refresher, and reaching the bottom calls the pager's
 * loadMore. One shared timer holds the pending timeout, so a newer request cancels an older one,
 * and unmounting clears it.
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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesShenlanaiPageIntelligent : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?):super(__ins, __renderer){
        // Each scroll event's scrollTop is passed on to scroller.emit.
        onPageScroll(fun(options: OnPageScrollOptions){ 
            scroller.emit(options.scrollTop);
         }, __ins);
        onPageShow(fun(){ 
            updateTitle();
            uni__emit("page.onShow", null);
         }, __ins);
        onLoad(fun(_options: OnLoadOptions){ 
            // The watch is registered on load, so the title is recomputed whenever locale changes,
            // not only when the page is shown again.
            watch(locale, fun(){
                updateTitle();
            }
            );
            uni__emit("page.onLoad", null);
         }, __ins);
        onPageHide(fun(){ 
            uni__emit("page.onHide", null);
         }, __ins);
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesShenlanaiPageIntelligent): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesShenlanaiPageIntelligent;
            val _cache = __ins.renderCache;
            val ui = useUi();
            val listViewRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null);
            // Zero means no timeout is pending; the fetch callback and the unmount hook both read
            // and write this value.
            var timer: Number = 0;
            
            // usePager calls this with the request object and the pager data; only data.render is
            // used to deliver the response.
            val pager = usePager(fun(obj: UTSJSONObject, data: Pager){ 
                val render = data.render;

                // Renders fixed demo data after a simulated one second delay
                fun refreshTimerCallback(obj: UTSJSONObject) {
                    // The timer is reset before rendering, so the unmount hook does not try to
                    // clear a timeout that has already fired.
                    timer = 0;
                    render(object : UTSJSONObject() {
                        var list = _uA(
                            object : UTSJSONObject() {
                                var id: Number = 1
                                var username = "首席财报官"
                                var descrtion = "确保财务信息透明、可靠，支持决策和投资者信任"
                                var head_img = t("https://cdn.media-host.example/images/2020-02-25/5e54df5ae75a1.png?imageMogr2/auto-orient/thumbnail/100x100")
                                var isFloow = true
                            },
                            object : UTSJSONObject() {
                                var id: Number = 2
                                var username = "IPO挖掘机"
                                var descrtion = "专业的金融资讯平台，提供深度财经分析"
                                var head_img = "https://cdn.media-host.example/images/2022/02/18/620fbb36b20b5.jpeg?imageMogr2/auto-orient/thumbnail/100x100"
                                var isFloow = false
                            },
                            object : UTSJSONObject() {
                                var id: Number = 3
                                var username = "图片大师"
                                var descrtion = "精通图像处理与创意设计且能将视觉元素完美转化"
                                var head_img = "https://cdn.media-host.example/images/2020-02-27/5e576233be005.jpg?imageMogr2/auto-orient/thumbnail/100x100"
                                var isFloow = true
                            },
                            object : UTSJSONObject() {
                                var id: Number = 4
                                var username = "英文翻译官"
                                var descrtion = "精通图像处理与创意设计且能将视觉元素完美转化"
                                var head_img = "https://unix.cool-js.com/images/demo/avatar.jpg"
                                var isFloow = false
                            },
                        )
                        // page and size are copied from the request object as they are, so they
                        // are null when absent, as with the empty object from onReady; a request
                        // of page 1 renders pagination page 1 with total 100.
                        var pagination = object : UTSJSONObject() {
                            var page = obj["page"]
                            var size = obj["size"]
                            var total: Number = 100
                         }
                     })
                    // This runs after every delayed response, including pull refreshes, and hides
                    // the indicator shown in onReady.
                    ui.hideLoading();
                }

                // If a request arrives while one is still pending, the earlier timeout is
                // cancelled, so only the latest request's object is rendered, one second after it
                // arrived.
                if (!numberEquals(timer, 0)) {
                    clearTimeout(timer);
                }
                timer = setTimeout(fun(){ 
                    refreshTimerCallback(obj);
                 }
                , 1000);
             }
            );
            val refresh = pager.refresh;
            val list = pager.list;
            val listView = pager.listView;
            val loading = pager.loading;
            val loadMore = pager.loadMore;
            // The refresher is stopped only after the promise from refresh settles; the !!
            // requires listViewRef to be bound to the mounted list view by then.
            fun gen_onPull_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(refresh(object : UTSJSONObject() {
                        var page: Number = 1
                    }));
                    listViewRef.value!!.stopRefresh();
                });
            }
            val onPull = ::gen_onPull_fn;
            onReady(fun(){ 
                // The first load shows a loading indicator; refreshTimerCallback hides it once the
                // delayed render runs.
                ui.showLoading(t("加载中"));
                refresh(UTSJSONObject());
             }
            );
            onUnmounted(fun(){ 
                // A pending timeout is cancelled here, so render is not called after the page has
                // been unmounted.
                if (!numberEquals(timer, 0)) {
                    clearTimeout(timer);
                    timer = 0;
                }
             }
            );
            return fun(): Any? {
                // The render function resolves the three components on each call and builds a
                // cl-page whose default slot holds the list view.
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUiComponentsClLoadmoreClLoadmoreClass);
                val _component_cl_list_view = resolveEasyComponent("cl-list-view", GenUniModulesCoolUiComponentsClListViewClListViewClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_list_view, _uM("ref_key" to "listViewRef", "ref" to listViewRef, "data" to unref(listView), "virtual" to false, "pt" to object : UTSJSONObject() {
                            var refresher = object : UTSJSONObject() {
                                var className = "pt-3"
                            }
                        }, "refresher-enabled" to true, "onPull" to onPull, "onBottom" to unref(loadMore)), _uM("item" to withScopedSlotCtx(fun(slotProps: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                            val item = slotProps.value;
                            val index = slotProps.index;
                            return _uA(
                                _cV(unref(GenPagesHomePageComponentsUserItemClass), _uM("value" to item, "index" to index, "type" to "AI智能体"), null, 8, _uA(
                                    "value",
                                    "index"
                                ))
                            );
                        }
                        ), "bottom" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "py-3"), _uA(
                                    if (unref(list).length > 0) {
                                        _cV(_component_cl_loadmore, _uM("key" to 0, "loading" to unref(loading)), null, 8, _uA(
                                            "loading"
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    }
                                ))
                            );
                        }
                        ), "_" to 1), 8, _uA(
                            "data",
                            "onBottom"
                        ))
                    );
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        /**
         * The style map is built once, on first access, from GenApp.styles with no page-specific
         * rules.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM<String, Map<String, Any?>>());
        var propsNeedCastKeys = UTSArray<String>();
        var components = _uM<String, CreateVueComponent>();
    }
}
/**
 * The page class is wrapped into a component definition through its Java class.
 */
val GenPagesShenlanaiPageIntelligentClass = CreateVueComponent(GenPagesShenlanaiPageIntelligent::class.java)
