/*
 * Shows the first-launch guide page: a full-screen splash image and, for users with no stored
 * consent, a privacy-policy popup, plus a second reminder popup that only offers acceptance. Once
 * consent is stored, or found in storage during onReady, preload either opens the home tab at once
 * or waits for a preloadCompleted/preloadFailed event or a 300 ms timer, whichever comes first.
 * The refs navigated, listening and timerId are shared by finish, preload and the unmount hook, so
 * the page navigates at most once and the listeners and timer are released. The constructor ties
 * page lifecycle hooks to title updates and global page events.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

/**
 * Page component whose behaviour lives in the companion's setup function; the class instance only
 * carries the lifecycle wiring done in the constructor.
 */
open class GenPagesGuideIndex : io.dcloud.uniapp.framework.Page {
    /**
     * Registers page-level hooks against this instance; these run alongside the hooks that setup
     * registers on the same component instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
        // Forwards each page scroll offset to scroller.emit, so any subscriber there sees the raw
        // scrollTop value on every scroll event.
        val onScroll: ((options: OnPageScrollOptions) -> Unit) = fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }
        onPageScroll(onScroll, __ins)
        // Each time the page becomes visible, the title is refreshed and a global page.onShow
        // event is emitted with no payload.
        onPageShow(fun() {
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        // The locale watch is registered inside onLoad, so title updates on locale change begin
        // only after the page has loaded; page.onLoad is emitted afterwards.
        onLoad(fun(options: OnLoadOptions) {
            watch(locale, fun() {
                updateTitle()
            })
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            `$emit`("page.onHide", null)
        }, __ins)
    }
    /**
     * Static component options read by the framework: no props, emits, injections or local
     * component registrations are declared here.
     */
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Merged once, on first access, from this page's own style table and the app-wide
         * GenApp.styles table, in that order.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so every read builds a fresh map; the lazy styles property above reads it only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("contentBg" to _pS(_uM("position" to "relative")), "background-img" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 1)), "btn-noagree" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "width" to "160rpx", "textAlign" to "center", "fontSize" to "28rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#333333", "borderRightColor" to "#333333", "borderBottomColor" to "#333333", "borderLeftColor" to "#333333", "marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to 0, "marginLeft" to 0, "color" to "#666666")), "btn-agree" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "width" to "160rpx", "textAlign" to "center", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to "20rpx")), "loading-tips" to _pS(_uM("position" to "absolute", "bottom" to "100rpx", "left" to 0, "right" to 0, "textAlign" to "center", "zIndex" to 2)))
            }
        
        /**
         * Builds the page state and handlers, registers the lifecycle hooks, and returns the
         * render function that reads the refs on each render.
         */
        var setup: (__props: GenPagesGuideIndex) -> Any? = fun(__props: GenPagesGuideIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGuideIndex
            val _cache = __ins.renderCache
            // showSplash opens the privacy popup, agreementOpen opens the refusal reminder, and
            // welcomeOpen, while true, keeps both popups out of the tree.
            val showSplash = ref(false)
            val agreementOpen = ref(false)
            val welcomeOpen = ref(true)
            // Opens the given path with router.to; the doc argument is not read.
            fun gen_toDoc_fn(doc: String, path: String) {
                router.to(path)
            }
            val toDoc = ::gen_toDoc_fn
            val loading = ref(false)
            val navigated = ref(false)
            // Zero means that no timeout is pending; finish and the unmount hook test for that
            // value before calling clearTimeout.
            val timerId = ref<Number>(0)
            val listening = ref(false)
            // Longest wait, in milliseconds, for a preload event before finish runs from the timer
            // instead.
            val timeoutDelay: Number = 300
            // 只跳转一次首页，并清理预加载监听和超时定时器
            val finish = fun() {
                // Guard against double navigation: the timer, either preload event and a direct
                // call can each reach finish, but only the first caller gets past this line.
                if (navigated.value) {
                    return
                }
                // Set before any cleanup or navigation, so a re-entrant call made during the steps
                // below returns at once.
                navigated.value = true
                // Listeners are removed only if preload registered them; the calls pass null
                // instead of the onPreloadDone handler used at registration.
                if (listening.value) {
                    `$off`("preloadCompleted", null)
                    `$off`("preloadFailed", null)
                    listening.value = false
                }
                // When finish runs from the timer itself, the id is still nonzero here, so it is
                // cleared and reset as well; either way timerId ends at zero.
                if (!numberEquals(timerId.value, 0)) {
                    clearTimeout(timerId.value)
                    timerId.value = 0
                }
                // Leaves the guide for the home page as a tab switch, which is the only exit from
                // this page in the shown code.
                router.push(PushOptions("/pages/index/home", "switchTab"))
            }
            // One named handler is used for both events, so the unmount hook can pass this same
            // reference to $off.
            val onPreloadDone = fun() {
                finish()
            }
            // 预加载未完成时等待完成事件或超时，否则直接进入首页
            val preload = fun() {
                // Shows the loading hint at the bottom of the splash; nothing in this page sets it
                // back to false, so it stays visible until navigation.
                loading.value = true
                val preloadCompleted = getStorageSync("preloadCompleted")
                val isPreloading = getStorageSync("isPreloading")
                // Strict identity checks: stored flags must be exactly true or false, not strings.
                // If preloadCompleted is true, or isPreloading is false, the page goes to finish
                // at once; for example, preloadCompleted absent and isPreloading true makes it
                // wait.
                if (preloadCompleted !== true && isPreloading !== false) {
                    // The timer is started before the listeners are attached; if neither event
                    // arrives within 300 ms, finish runs from here.
                    timerId.value = setTimeout(fun() {
                        finish()
                    }, timeoutDelay) as Number
                    // Both success and failure lead to the same finish, so a failed preload still
                    // reaches the home page.
                    `$on`("preloadCompleted", onPreloadDone)
                    `$on`("preloadFailed", onPreloadDone)
                    listening.value = true
                } else {
                    finish()
                }
            }
            // Bound to the refuse button: closes the privacy popup and opens the reminder popup,
            // whose only action is to accept.
            val showAgreement = fun() {
                showSplash.value = false
                agreementOpen.value = true
            }
            // Shared by the accept buttons in both popups; it closes both popups before writing
            // consent so neither stays open while preload runs.
            val acceptAgreement = fun() {
                showSplash.value = false
                agreementOpen.value = false
                // Both flags are written as booleans; onReady below also accepts the string "true"
                // for either flag.
                setStorageSync("hasAgreedPrivacy", true)
                setStorageSync("oldUser", true)
                preload()
            }
            // Runs once the page is ready and decides between the returning-user path and the
            // consent popup.
            onReady(fun() {
                // 检查用户是否已经同意过隐私协议
                val hasAgreedPrivacy = getStorageSync("hasAgreedPrivacy")
                val oldUser = getStorageSync("oldUser")
                // 如果已经同意过，直接跳过引导页进入预加载
                // 同时检查字符串和布尔值
                if (hasAgreedPrivacy === true || hasAgreedPrivacy === "true" || oldUser === true || oldUser === "true") {
                    // Keeping welcomeOpen true removes the popup block from the render tree, so a
                    // returning user sees only the splash image and the loading hint.
                    welcomeOpen.value = true
                    showSplash.value = false
                    preload()
                } else {
                    // Putting welcomeOpen to false mounts the popup mask with both popups closed;
                    // the privacy popup opens 300 ms later.
                    welcomeOpen.value = false
                    // This delay timer is not stored in timerId, so the unmount hook does not
                    // cancel it.
                    setTimeout(fun(){
                        showSplash.value = true
                    }, 300)
                }
            })
            // Covers leaving the page before finish has run: the listeners are removed with the
            // same handler reference used by $on, and any pending timeout is cancelled.
            onUnmounted(fun() {
                if (listening.value) {
                    `$off`("preloadCompleted", onPreloadDone)
                    `$off`("preloadFailed", onPreloadDone)
                    listening.value = false
                }
                // After finish has run, both flags are already reset, so this hook has nothing
                // left to release.
                if (!numberEquals(timerId.value, 0)) {
                    clearTimeout(timerId.value)
                    timerId.value = 0
                }
            })
            // Render function, re-run whenever a ref it unwraps changes; component types are
            // resolved on each call.
            return fun(): Any? {
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                // Root tree: the splash image, then the popup block keyed 0, then the loading hint
                // keyed 1, each replaced by a v-if comment node when its condition is false.
                return _cE("view", _uM("class" to "h-full"), _uA(
                    _cE("view", _uM("class" to "contentBg h-full"), _uA(
                        _cV(_component_cl_image, _uM("class" to "background-img", "src" to "../../static/splash/1080+1920.png", "width" to "100%", "height" to "100%")),
                        if (isTrue(!unref(welcomeOpen))) {
                            _cE("view", _uM("key" to 0, "class" to "cl-popup-mask"), _uA(
                                _cV(
                                    _component_cl_popup, 
                                    _uM("modelValue" to unref(showSplash), "onUpdate:modelValue" to fun(`$event`: Boolean){
                                        trySetRefValue(showSplash, `$event`)
                                    }, "direction" to "center", "size" to "80%", "showClose" to false, "show-header" to false), 
                                    _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "px-4 py-6 flex flex-col items-center"), _uA(
                                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                    var className = "text-xl font-bold mb-3"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA("用户隐私政策")
                                                }), "_" to 1)),
                                                _cV(_component_cl_text, _uM("class" to "desc", "color" to "#666666", "pt" to object : UTSJSONObject() {
                                                    var className = "text-base"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA("感谢您信任并使用示例资讯，在服务前，请认真阅读用户协议与隐私政策，以了解用户权利义务和个人信息处理规则。")
                                                }), "_" to 1)),
                                                _cV(_component_cl_text, _uM("class" to "desc", "color" to "#666666", "pt" to object : UTSJSONObject() {
                                                    var className = "text-base my-2"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA("特别提示：为了给您提供更好的阅读服务及用户体验，我们需要收集您的个人信息（如IMEI\\MAC地址等设备信息）并向您请求相关权限。示例资讯将全力保护您的信息！")
                                                }), "_" to 1)),
                                                _cE("view", _uM("class" to "full flex flex-row items-center"), _uA(
                                                    _cV(_component_cl_text, _uM("class" to "tips", "color" to "#666666", "pt" to object : UTSJSONObject() {
                                                        var className = "text-base"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "请仔细阅读"
                                                        )
                                                    }), "_" to 1)),
                                                    _cV(_component_cl_text, _uM("class" to "tips link", "pt" to object : UTSJSONObject() {
                                                        var className = "text-base text-primary-500"
                                                    }, "onClick" to withModifiers(fun(){
                                                        toDoc(unref(t)("用户协议"), "/pages/set/agreement")
                                                    }, _uA(
                                                        "stop"
                                                    ))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "《用户协议》"
                                                        )
                                                    }), "_" to 1), 8, _uA(
                                                        "onClick"
                                                    )),
                                                    _cV(_component_cl_text, _uM("class" to "tips", "color" to "#666666", "pt" to object : UTSJSONObject() {
                                                        var className = "text-base"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "和"
                                                        )
                                                    }), "_" to 1)),
                                                    _cV(_component_cl_text, _uM("class" to "tips link", "pt" to object : UTSJSONObject() {
                                                        var className = "text-base text-primary-500"
                                                    }, "onClick" to withModifiers(fun(){
                                                        toDoc(unref(t)("隐私政策"), "/pages/set/privacy")
                                                    }, _uA(
                                                        "stop"
                                                    ))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "《隐私政策》"
                                                        )
                                                    }), "_" to 1), 8, _uA(
                                                        "onClick"
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "w-full flex flex-row mt-6 justify-around"), _uA(
                                                    _cE("view", _uM("class" to "btn-noagree rounded-xl flex flex-col items-center", "onClick" to showAgreement), _uA(
                                                        _cV(_component_cl_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "不同意"
                                                            )
                                                        }), "_" to 1))
                                                    )),
                                                    _cE("view", _uM("class" to "btn-agree bg-primary-500 rounded-xl flex flex-col items-center", "onClick" to acceptAgreement), _uA(
                                                        _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                            var className = "text-white text-base"
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "同意"
                                                            )
                                                        }), "_" to 1))
                                                    ))
                                                ))
                                            ))
                                        )
                                    }), "_" to 1), 
                                    8, 
                                    _uA(
                                        "modelValue"
                                    )
                                ),
                                _cV(
                                    _component_cl_popup, 
                                    _uM("modelValue" to unref(agreementOpen), "onUpdate:modelValue" to fun(`$event`: Boolean){
                                        trySetRefValue(agreementOpen, `$event`)
                                    }, "direction" to "center", "size" to "80%", "showClose" to false, "show-header" to false), 
                                    _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "px-4 py-6 flex flex-col items-center"), _uA(
                                                _cV(_component_cl_text, _uM("class" to "title", "pt" to object : UTSJSONObject() {
                                                    var className = "text-lg mb-3 font-bold"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "温馨提示"
                                                    )
                                                }), "_" to 1)),
                                                _cE("view", _uM("class" to "full flex flex-row items-center"), _uA(
                                                    _cV(_component_cl_text, _uM("class" to "tips"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "如果您不同意"
                                                        )
                                                    }), "_" to 1)),
                                                    _cV(_component_cl_text, _uM("class" to "tips link", "pt" to object : UTSJSONObject() {
                                                        var className = "text-base text-primary-500"
                                                    }, "onClick" to fun(){
                                                        // The document links in this reminder popup call the
                                                        // router directly, with no stop modifier, unlike the
                                                        // links in the first popup.
                                                        unref(router).to("/pages/set/agreement")
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "《用户协议》"
                                                        )
                                                    }), "_" to 1), 8, _uA(
                                                        "onClick"
                                                    )),
                                                    _cV(_component_cl_text, _uM("class" to "tips", "color" to "#666666", "pt" to object : UTSJSONObject() {
                                                        var className = "text-base"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "和"
                                                        )
                                                    }), "_" to 1)),
                                                    _cV(_component_cl_text, _uM("class" to "tips link", "pt" to object : UTSJSONObject() {
                                                        var className = "text-base text-primary-500"
                                                    }, "onClick" to fun(){
                                                        unref(router).to("/pages/set/privacy")
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "《隐私政策》"
                                                        )
                                                    }), "_" to 1), 8, _uA(
                                                        "onClick"
                                                    ))
                                                )),
                                                _cV(_component_cl_text, _uM("class" to "desc"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "我们将无法为你提供示例资讯完整功能"
                                                    )
                                                }), "_" to 1)),
                                                _cE("view", _uM("class" to "w-full flex flex-row mt-6 justify-around pb-3"), _uA(
                                                    _cE("view", _uM("class" to "btn-agree bg-primary-500 rounded-xl flex flex-col items-center", "onClick" to acceptAgreement), _uA(
                                                        _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                            var className = "text-white text-base"
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "同意并使用"
                                                            )
                                                        }), "_" to 1))
                                                    ))
                                                ))
                                            ))
                                        )
                                    }), "_" to 1), 
                                    8, 
                                    _uA(
                                        "modelValue"
                                    )
                                )
                            ))
                        } else {
                            // Placeholder comment node that stands in for the popup block while
                            // welcomeOpen is true.
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(loading))) {
                            // Shown from the first preload call until the page navigates away,
                            // positioned above the background image through the loading-tips
                            // style.
                            _cE("view", _uM("key" to 1, "class" to "loading-tips"), _uA(
                                _cV(_component_cl_text, _uM("color" to "#ffffff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "加载中，请稍候..."
                                    )
                                }), "_" to 1))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
    }
}
/**
 * Component definition created from this class, through which the framework instantiates the guide
 * page.
 */
val GenPagesGuideIndexClass = CreateVueComponent(GenPagesGuideIndex::class.java)
