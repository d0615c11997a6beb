/*
 * Shows one saved conversation as a chat page. On load it calls getConversationDetail with the
 * conversation_id from the page params and stores the returned title and messages in two refs. The
 * render closure then redraws the top bar title and a scrolling list of message bubbles from those
 * refs. The constructor registers the page lifecycle hooks: scroll offsets go to scroller, and
 * showing the page or a change of locale refreshes the title through updateTitle. Load, show and
 * hide each emit a page.* event with a null payload.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console

open class GenPagesUserMyconverstionDeatail : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        // Passes every scroll offset straight to scroller, once for each scroll callback the
        // platform delivers.
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(_: OnLoadOptions){
            // The locale watch is registered inside onLoad, so title refreshes on a language
            // change only begin after the page has loaded.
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
        /**
         * Runs once per page instance. All state lives in the title and messages refs, which the
         * returned render closure reads, so assigning them in the request callback is what
         * triggers a re-render.
         */
        var setup: (__props: GenPagesUserMyconverstionDeatail) -> Any? = fun(__props: GenPagesUserMyconverstionDeatail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserMyconverstionDeatail
            val _cache = __ins.renderCache
            val ui = useUi()
            // This default title is shown until the request returns, and it is kept when the reply
            // carries no usable title.
            val title = ref("新对话")
            val messages = ref(UTSArray<UTSJSONObject>())
            // 列表页传来的 conversation_id 取对话详情
            onLoad(fun(_: OnLoadOptions){
                // The result is cast to UTSJSONObject. A rejected request goes to the catch
                // branch, which leaves title and messages at their initial values.
                getConversationDetail(router.params()["conversation_id"]).then(fun(res: Any?){
                    val data = res as UTSJSONObject
                    val t = data["title"] as String?
                    title.value = if (t == null || t == "") "新对话" else t
                    // A reply without a messages array yields an empty list, so the scroll view
                    // renders no bubbles instead of failing.
                    messages.value = (data["messages"] as UTSArray<UTSJSONObject>?) ?: UTSArray()
                }
                ).`catch`(fun(err: Any?){
                    console.error("获取对话详情失败", err)
                    // The toast text falls back to "加载失败" when the error's message is null.
                    ui.showToast(ClToastOptions(message = (err as Response).message ?: "加载失败"))
                }
                )
            }
            )
            // The framework re-runs this closure whenever title or messages change.
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // The cl-page default slot holds a column: a fixed top bar bound to title, then a
                // vertical scroll-view that fills the remaining height.
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col h-full"), _uA(
                            _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "title" to title.value), null, 8, _uA(
                                "title"
                            )),
                            _cE("scroll-view", _uM("class" to "flex-1 p-3", "scroll-y" to ""), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(messages.value, fun(item: UTSJSONObject, __key: Number, __index: Number, _cached: Any?): Any {
                                    // 用户消息靠右，助手消息靠左
                                    val mine = item["role"] == "user"
                                    // Rows are keyed by index. Any role other than "user",
                                    // including a missing one, is placed on the left with
                                    // assistant styling.
                                    return _cE("view", _uM("key" to __index, "class" to _nC(_uA("flex flex-row mb-3", if (mine) "justify-end" else "justify-start"))), _uA(
                                        _cE("view", _uM("class" to _nC(_uA("message rounded-xl px-3 py-2", if (mine) "message-user" else "message-assistant"))), _uA(
                                            _cV(_component_cl_text, _uM("color" to if (mine) "white" else "black"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Null content renders as an empty string, and any
                                                // other value is shown through toString.
                                                return _uA(
                                                    (item["content"] ?: "").toString()
                                                )
                                            }), "_" to 1), 8, _uA(
                                                "color"
                                            ))
                                        ), 2)
                                    ), 2)
                                }
                                ), 128)
                            ))
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Evaluated once, on first access, from this page's styles0 together with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Builds a new map on every read. Bubbles are capped at 80% width, and user and assistant
         * bubbles get different background colours.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("message" to _pS(_uM("maxWidth" to "80%")), "message-user" to _pS(_uM("backgroundColor" to "#2b7bfa")), "message-assistant" to _pS(_uM("backgroundColor" to "#f2f2f2")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesUserMyconverstionDeatailClass = CreateVueComponent(GenPagesUserMyconverstionDeatail::class.java)
