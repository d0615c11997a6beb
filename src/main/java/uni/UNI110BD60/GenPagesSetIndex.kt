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
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject

/**
 * Page component behind the settings screen; the constructor only registers lifecycle hooks, while
 * the rendered content comes from the companion's setup function.
 */
open class GenPagesSetIndex : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        // Every scroll event hands the current scrollTop to scroller, so anything listening there
        // follows this page's scroll position.
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
        // The title is refreshed before the page.onShow event goes out, so listeners of that event
        // run after updateTitle has been called; the event carries a null payload.
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        // The locale watcher is created inside onLoad rather than in the constructor, so it is
        // registered once per page load, and each later change of locale calls updateTitle again
        // without waiting for the next onPageShow.
        onLoad(fun(_: OnLoadOptions){
            watch(locale, fun(){
                updateTitle()
            }
            )
            uni__emit("page.onLoad", null)
        }
        , __ins)
        // Hiding the page only emits page.onHide with a null payload; nothing is torn down here.
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per page instance: it captures ui, user and refs, builds the logout handler,
         * and returns the render function that uses them on every render.
         */
        var setup: (__props: GenPagesSetIndex) -> Any? = fun(__props: GenPagesSetIndex): Any? {
            // The non-null assertion means setup must run while a component instance is being set
            // up; called anywhere else it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSetIndex
            val _cache = __ins.renderCache
            val ui = useUi()
            val user = useStore().user
            val refs = useRefs()
            // Logging out always goes through a confirmation dialog, and the callback receives the
            // chosen action as a string.
            fun gen_toLogout_fn() {
                ui.showConfirm(ClConfirmOptions(
                    t("提示"),
                    t("确定退出登录吗？"),
                    fun(action: String){
                        // Only the exact action "confirm" calls user.logout(); any other action
                        // string closes the dialog with the user still logged in.
                        if (action == "confirm") {
                            user.logout()
                        }
                    }
                ))
            }
            // A function reference is kept so the logout button's onClick receives the same
            // handler on every render.
            val toLogout = ::gen_toLogout_fn
            // Called on each render; the list item, list and button components are resolved again
            // every time before the tree is built.
            return fun(): Any? {
                val cl_list_item_0 = resolveEasyComponent("cl-list-item", GenUniModulesCoolUiComponentsClListItemClListItemClass)
                val cl_list_1 = resolveEasyComponent("cl-list", GenUniModulesCoolUiComponentsClListClListClass)
                val cl_button_2 = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                // The whole screen sits in the default slot of cl-page; the trailing "_" to 1
                // marks that slot as stable in Vue's slot flags.
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "p-3"), _uA(
                            _cV(cl_list_1, _uM("pt" to object : UTSJSONObject() {
                                var className = "mb-3 "
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("绑定账户"), "arrow" to "", "hoverable" to "", "pt" to object : UTSJSONObject() {
                                        var className = "border-bottom py-1"
                                    }, "onClick" to fun(){
                                        // Items that lead to other pages call router.to with a
                                        // fixed path; this one goes to the account-binding page.
                                        unref(router).to("/pages/set/bindaccount")
                                    }
                                    ), null, 8, _uA(
                                        "label",
                                        "onClick"
                                    )),
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("隐私政策"), "arrow" to "", "hoverable" to "", "pt" to object : UTSJSONObject() {
                                        var className = "border-bottom py-1"
                                    }, "onClick" to fun(){
                                        unref(router).to("/pages/set/privacy")
                                    }
                                    ), null, 8, _uA(
                                        "label",
                                        "onClick"
                                    )),
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("用户协议"), "arrow" to "", "hoverable" to "", "pt" to object : UTSJSONObject() {
                                        var className = "border-bottom py-1"
                                    }, "onClick" to fun(){
                                        unref(router).to("/pages/set/agreement")
                                    }
                                    ), null, 8, _uA(
                                        "label",
                                        "onClick"
                                    )),
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("违法和不良信息举报受理和处置管理办法"), "arrow" to "", "hoverable" to "", "pt" to object : UTSJSONObject() {
                                        var className = "border-bottom py-1"
                                    }, "onClick" to fun(){
                                        unref(router).to("/pages/set/reportMessage")
                                    }
                                    ), null, 8, _uA(
                                        "label",
                                        "onClick"
                                    )),
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("联系我们"), "arrow" to "", "hoverable" to "", "pt" to object : UTSJSONObject() {
                                        var className = "border-bottom py-1"
                                    }, "onClick" to fun(){
                                        // Unlike the other items, this one does not navigate: it
                                        // opens the ContactUs component through refs using the key
                                        // "cs", which must match the key registered at the bottom
                                        // of the tree.
                                        refs.open("cs")
                                    }
                                    ), null, 8, _uA(
                                        "label",
                                        "onClick"
                                    )),
                                    _cV(cl_list_item_0, _uM("label" to unref(t)("注销账号"), "arrow" to "", "hoverable" to "", "pt" to object : UTSJSONObject() {
                                        var className = "border-bottom py-1"
                                    }, "onClick" to fun(){
                                        // Account deletion is only reached through its own page
                                        // here; this page only navigates to it.
                                        unref(router).to("/pages/set/deleteAccount")
                                    }
                                    ), null, 8, _uA(
                                        "label",
                                        "onClick"
                                    ))
                                )
                            }
                            ), "_" to 1)),
                            _cV(cl_button_2, _uM("pt" to object : UTSJSONObject() {
                                var className = "-important-h--bracket-start-90rpx-bracket-end- -important-rounded-full mt-5"
                            }, "onClick" to toLogout), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(unref(t)("退出登录"))
                                )
                            }
                            ), "_" to 1))
                        )),
                        _cV(unref(GenPagesSetComponentsContactUsClass), _uM("ref" to unref(refs).set("cs")), null, 512 /* NEED_PATCH */)
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Built lazily on first access; the page adds no styles of its own and only passes
         * GenApp.styles through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, so propsNeedCastKeys, inject, emits and components stay
         * empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps the page class so the framework can register and create it as a Vue component.
 */
val GenPagesSetIndexClass = CreateVueComponent(GenPagesSetIndex::class.java)
