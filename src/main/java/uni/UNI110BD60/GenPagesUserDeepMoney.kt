/*
 * Renders a page with a gradient banner showing a fixed balance figure, a header for a detail
 * list, five identical detail rows, and a centered popup that lists daily and one-time task rules.
 * The constructor registers lifecycle hooks on the component instance. They pass scroll offsets to
 * `scroller.emit` and re-emit show, load and hide as "page.*" events, and they call `updateTitle`
 * on every show and, after load, on every `locale` change. The one piece of mutable state is the
 * `showPopup` ref created in `setup`. The banner's rule text toggles it, the popup's modelValue
 * binding writes it back, and the close button clears it. Styles combine this page's `topBanner`
 * class with `GenApp.styles`.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page component whose lifecycle wiring lives in the constructor and whose rendering, state and
 * styles live in the companion object; the framework instantiates it through
 * `GenPagesUserDeepMoneyClass`.
 */
open class GenPagesUserDeepMoney : Page {
    /**
     * Every hook is registered against `__ins`, so each callback is bound to this page instance
     * rather than to whichever component happens to be current when it fires.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Runs on every scroll event and passes only the numeric `scrollTop` on, so a page
        // scrolled 120 units down emits 120 to `scroller`.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }
        , __ins)
        // The title is refreshed before "page.onShow" is emitted, and this hook runs on every
        // show, including a return from another page.
        onPageShow(fun(){
            updateTitle()
            `$emit`("page.onShow", null)
        }
        , __ins)
        // The `options` argument is not read, so query parameters passed when this page is opened
        // have no effect on what it renders.
        onLoad(fun(options: OnLoadOptions){
            // The watcher is created inside `onLoad`, so `locale` changes before load do not reach
            // it. A Vue watch is not immediate by default, so the first title update comes from
            // the show hook, not from here.
            watch(locale, fun(){
                updateTitle()
            }
            )
            `$emit`("page.onLoad", null)
        }
        , __ins)
        // Hiding only emits an event and resets nothing, so if the popup is open when the page is
        // hidden, it is still open when the page is shown again.
        onPageHide(fun(){
            `$emit`("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per page instance. `showPopup` lives in this closure, so it survives every
         * re-render performed by the returned render function.
         */
        var setup =  fun(__props: GenPagesUserDeepMoney): Any? {
            // The `!!` throws if `setup` is ever invoked outside an active component setup,
            // because `getCurrentInstance` then yields null.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserDeepMoney
            val _cache = __ins.renderCache
            // Starts as false, so the popup is closed on the first render and opens only through
            // the banner's click handler.
            var showPopup = ref<Boolean>(false)
            // The render function re-resolves the six cool-ui components each time it runs. Its
            // output is one `cl-page` whose default slot holds the topbar, the content column and
            // the popup, in that order.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_badge = resolveEasyComponent("cl-badge", GenUniModulesCoolUiComponentsClBadgeClBadgeClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                // The trailing `"_" to 1` on each slot map marks the slot as stable, so the
                // renderer does not treat its contents as changing between renders.
                return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // `fixed` and `safe-area-top` are passed as empty strings, which act as
                    // present boolean attributes on `cl-topbar`.
                    return _uA(_cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Styling for `cl-text` arrives through the `pt` object's `className`
                        // string, while colour is a separate prop. The same pattern repeats for
                        // every text below.
                        return _uA(_cV(_component_cl_text, _uM("color" to "#3A3A3A", "pt" to object : UTSJSONObject() {
                            var className = "-important-text-xl"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                "深蓝币"
                            )
                        }
                        ), "_" to 1)))
                    }
                    ), "_" to 1)), _cE("view", _uM("class" to "px-5"), _uA(
                        _cE("view", _uM("class" to "topBanner flex flex-col justify-center px-10 box-border"), _uA(
                            _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                // The balance shown is the string literal "5050", not a value read
                                // from state, so it never changes between renders.
                                var className = "text-2xl"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "5050"
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "flex flex-row justify-between items-center"), _uA(
                                _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                    var className = "text-base"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "深蓝币"
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                    // The `8, ["onClick"]` after this vnode mark `onClick` as the
                                    // one dynamic prop, so patches compare only that prop and can
                                    // skip the static colour and `pt`.
                                    var className = "text-base"
                                }, "onClick" to fun(){
                                    // Toggles rather than sets: `unref` reads the current value,
                                    // so a first click opens the popup (false to true) and a
                                    // second click closes it (true to false).
                                    showPopup.value = !unref(showPopup)
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "规则"
                                    )
                                }
                                ), "_" to 1), 8, _uA("onClick"))
                            ))
                        )),
                        _cE("view", _uM("class" to "flex flex-row items-center pt-2"), _uA(
                            _cE("view", _uM("class" to "w--bracket-start-5px-bracket-end- h--bracket-start-15px-bracket-end- bg-primary-500 rounded-full")),
                            _cV(_component_cl_text, _uM("color" to "#919191", "pt" to object : UTSJSONObject() {
                                // `ml-1` spaces the label from the small rounded bar before it,
                                // which uses `bg-primary-500` as its fill.
                                var className = "text-base ml-1"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "深蓝币明细"
                                )
                            }
                            ), "_" to 1))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(5, fun(_item: Number, _i: Number, _index: Number, _cached: Any?): Any {
                            // Each row pairs a left column (label above a timestamp) with a right
                            // group (a "+" sign and an amount in the same green), and
                            // `border-bottom` draws a separator under each row.
                            return _cE("view", _uM("class" to "flex flex-row justify-between items-center border-bottom py-3"), _uA(
                                _cE("view", null, _uA(
                                    _cV(_component_cl_text, _uM("color" to "#333333", "pt" to object : UTSJSONObject() {
                                        var className = "text-base"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "注册成功"
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_cl_text, _uM("color" to "#ACACAC", "pt" to object : UTSJSONObject() {
                                        var className = "text-sm"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "2025-08-04 21:00"
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_text, _uM("color" to "#80C200", "pt" to object : UTSJSONObject() {
                                        var className = "text-base mr-2"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "+"
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_cl_text, _uM("color" to "#80C200", "pt" to object : UTSJSONObject() {
                                        // The amount is larger and bold, while the "+" before it
                                        // uses `text-base` with `mr-2`, so the sign sits smaller
                                        // and spaced away from the number.
                                        var className = "text-2xl font-bold"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "10"
                                        )
                                    }
                                    ), "_" to 1))
                                ))
                            ))
                        }
                        ), 64)
                    )), _cV(_component_cl_popup, _uM("modelValue" to unref(showPopup), "onUpdate:modelValue" to fun(`$event`: Boolean){
                        // Called when `cl-popup` emits `update:modelValue`, so a close that the
                        // popup triggers itself is written back into `showPopup`. Without this,
                        // the ref would stay true and the next toggle would not reopen the popup.
                        // The `8, ["modelValue"]` that follows marks this binding as the dynamic
                        // prop.
                        trySetRefValue(showPopup, `$event`)
                    }
                    , "show-header" to false, "direction" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The popup body holds two titled sections. Each row is a dot badge with a
                        // black label on the left and a grey rule text on the right, with
                        // `justify-between` pushing the two apart.
                        return _uA(_cE("view", _uM("class" to "px-8 pt-5 pb-10"), _uA(
                            _cV(_component_cl_text, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
                                // `py-4` gives the section titles vertical padding. Colour
                                // `primary` is passed as a theme name, not a hex value, so
                                // `cl-text` resolves it.
                                var className = "text-xl font-bold py-4"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "每日任务"
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "flex flex-row justify-between items-center mb-2"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_badge, _uM("type" to "info", "dot" to "")),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        // `mr-6` keeps a gap between the label and the rule text,
                                        // so the two stay apart even when `justify-between` has
                                        // little free space.
                                        var className = "text-base ml-1 mr-6"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "发长文"
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                _cV(_component_cl_text, _uM("color" to "#8D8D8D", "pt" to object : UTSJSONObject() {
                                    var className = "text-base"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "每天最多3次，每次30积分"
                                    )
                                }
                                ), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex flex-row justify-between items-center mb-2"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_badge, _uM("type" to "info", "dot" to "")),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "text-base ml-1 mr-6"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "发讨论"
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                _cV(_component_cl_text, _uM("color" to "#8D8D8D", "pt" to object : UTSJSONObject() {
                                    var className = "text-base"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "每天最多3次，每次10积分"
                                    )
                                }
                                ), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex flex-row justify-between items-center mb-2"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_badge, _uM("type" to "info", "dot" to "")),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "text-base ml-1 mr-6"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "评论"
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                _cV(_component_cl_text, _uM("color" to "#8D8D8D", "pt" to object : UTSJSONObject() {
                                    var className = "text-base"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "每天最多3次，每次5积分"
                                    )
                                }
                                ), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex flex-row justify-between items-center"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_badge, _uM("type" to "info", "dot" to "")),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "text-base ml-1 mr-6"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "分享转发"
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                _cV(_component_cl_text, _uM("color" to "#8D8D8D", "pt" to object : UTSJSONObject() {
                                    var className = "text-base"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "每天最多3次，每次5积分"
                                    )
                                }
                                ), "_" to 1))
                            )),
                            _cV(_component_cl_text, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
                                // This second title begins the one-time section and uses the same
                                // classes as the daily title, so both headings look the same.
                                var className = "text-xl font-bold py-4"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "一次性任务"
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "flex flex-row justify-between items-center mb-2"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_badge, _uM("type" to "info", "dot" to "")),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "text-base ml-1 mr-6"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "注册"
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                _cV(_component_cl_text, _uM("color" to "#8D8D8D", "pt" to object : UTSJSONObject() {
                                    var className = "text-base"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "一次领取100积分"
                                    )
                                }
                                ), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex flex-row justify-between items-center mb-2"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_badge, _uM("type" to "info", "dot" to "")),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "text-base ml-1 mr-6"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "完善资料"
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                _cV(_component_cl_text, _uM("color" to "#8D8D8D", "pt" to object : UTSJSONObject() {
                                    var className = "text-base"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "一次领取30积分"
                                    )
                                }
                                ), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex flex-row justify-between items-center mb-6"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_badge, _uM("type" to "info", "dot" to "")),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "text-base ml-1 mr-6"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "认证"
                                        )
                                    }
                                    ), "_" to 1))
                                )),
                                _cV(_component_cl_text, _uM("color" to "#8D8D8D", "pt" to object : UTSJSONObject() {
                                    var className = "text-base"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "一次领取10积分"
                                    )
                                }
                                ), "_" to 1))
                            )),
                            _cV(_component_cl_button, _uM("type" to "primary", "onClick" to fun(){
                                // Sets false outright rather than toggling, so this button always
                                // closes the popup whatever state the ref is in.
                                showPopup.value = false
                            }
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "关闭"
                                )
                            }
                            ), "_" to 1), 8, _uA("onClick"))
                        ))
                        )
                    }
                    ), "_" to 1), 8, _uA("modelValue"))
                    )
                }
                ), "_" to 1))
            }
        }
        
        /**
         * Attributes passed to this page without a declared prop fall through to the root
         * `cl-page` vnode.
         */
        var inheritAttrs = true
        /**
         * `inject`, `emits`, `props` and `components` are all empty. The page declares no props or
         * events of its own and finds its child components through `resolveEasyComponent` inside
         * the render function.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * `_nP` normalizes an empty map, so this page accepts no props and `__props` in `setup`
         * carries no fields.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Evaluated once on first access. The merged table joins this page's `styles0` with the
         * application-wide `GenApp.styles`, so changes to either after that first read are not
         * picked up.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read builds a new map. `styles` reads it once through its lazy
         * initializer and keeps that copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `topBanner` spans full width at height 100, rounds each of the four corners by
                // 20rpx, and fills with a left-to-right gradient between two blues.
                return _uM("topBanner" to _pS(_uM("width" to "100%", "height" to 100, "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "linear-gradient(to right, #2854F2, #8A59FE)")))
            }
    }
}
/**
 * Wraps the Java class in a `CreateVueComponent`, which is the handle used to register and
 * instantiate this page.
 */
val GenPagesUserDeepMoneyClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesUserDeepMoney::class.java)
