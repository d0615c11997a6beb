/*
 * Defines the app's user top bar component. setup reads the user store and derives a login flag
 * and an avatar URL, then returns a render function that fills the cl-topbar prepend, append and
 * default slots according to the title prop. The login flag is re-evaluated when the "afterLogin"
 * event fires. The listener is added on mount and removed on unmount through one stored function
 * reference. Tapping parts of the bar navigates with the router to the profile, login, keyword
 * list or hot list pages.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

/**
 * The title prop, read through the $props delegate, is the only input that picks which slot
 * contents the render function produces.
 */
open class GenComponentsAppUserTopbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var title: String by `$props`
    companion object {
        /**
         * setup runs once per instance and returns a render closure that captures the computed
         * values, so later renders reuse them instead of rebuilding them.
         */
        var `setup`: (__props: GenComponentsAppUserTopbar) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenComponentsAppUserTopbar
            val __cache = __instance.renderCache
            val user = useStore().user
            // Bumped after login so the computed login state is evaluated again
            val loginRefreshKey = ref<Number>(0)
            val isLoggedIn = computed(fun(): Boolean {
                // The comparison holds while the key only counts up from 0. Reading
                // loginRefreshKey.value makes the computed depend on the key, so each bump forces
                // user.isLoggedIn() to be called again.
                return loginRefreshKey.value >= 0 && user.isLoggedIn()
            })
            val avatar = computed(fun(): String {
                // A null info object and a null avatar both fall back to "", so cl-avatar always
                // receives a String src.
                var userAvatar = user.info.value?.avatar
                return userAvatar ?: ""
            })
            fun gen_refreshLoginState_fn() {
                loginRefreshKey.value++
            }
            // Storing one function reference matters: $off must receive the same object that $on
            // registered, otherwise the listener would stay attached after unmount.
            val refreshLoginState = ::gen_refreshLoginState_fn
            // The listener is registered only while the component is mounted, so a login that
            // happens before mounting is picked up by the first evaluation of the computed rather
            // than by the event.
            onMounted(fun() {
                `$on`("afterLogin", refreshLoginState)
            })
            onUnmounted(fun() {
                `$off`("afterLogin", refreshLoginState)
            })
            return fun(): Any? {
                // The four cl-* components are resolved inside the render function, so each render
                // looks them up again.
                val _component_cl_avatar = resolveEasyComponent("cl-avatar", GenUniModulesCoolUiComponentsClAvatarClAvatarClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                // Top bar layout depends on the title prop: "首页" shows the brand text and the
                // hot-list button, "电报" (the radar tab) shows the keyword entry, and any other title is shown
                // centred as plain text.
                return _cV(_component_cl_topbar, _uM("fixed" to "", "show-back" to false, "safe-area-top" to "", "pt" to object : UTSJSONObject() {
                    var className = "px-5"
                }), _uM("prepend" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                            if (isTrue(isLoggedIn.value)) _cE("view", _uM("key" to 0, "class" to "rounded-full w--bracket-start-60rpx-bracket-end- h--bracket-start-60rpx-bracket-end- overflow-hidden", "onClick" to fun(){
                                unref(router).to("/pages/user/my")
                            }), _uA(
                                _cV(_component_cl_avatar, _uM("src" to avatar.value, "size" to 30, "pt" to object : UTSJSONObject() {
                                    var className = "rounded-full"
                                }), null, 8, _uA(
                                    "src"
                                ))
                            ), 8, _uA(
                                "onClick"
                            )) else _cE("view", _uM("key" to 1, "class" to "bg-primary-500 rounded-full w--bracket-start-60rpx-bracket-end- h--bracket-start-60rpx-bracket-end- flex flex-col items-center justify-center", "onClick" to fun(){
                                // Logged out, the same spot shows a white icon on a
                                // primary-coloured circle that opens the login page instead.
                                unref(router).to("/pages/user/login")
                            }), _uA(
                                _cV(_component_cl_icon, _uM("name" to "icon-a-zu254", "color" to "white", "size" to 14))
                            ), 8, _uA(
                                "onClick"
                            )),
                            if (__ctx.title == "首页") {
                                // The three text pieces, the brand name, a dot separator and the
                                // community label, sit in one row next to the avatar only for the
                                // home title.
                                _cE("view", _uM("key" to 2, "class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_text, _uM("class" to "ml-2 fontBold", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xl text-gray-900 "
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "星河资讯"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("class" to "text-lg text-gray-800 fontBold"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "·"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("class" to "text-lg text-gray-800 fontBold"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "AI社区"
                                        )
                                    }), "_" to 1))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )
                }), "append" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (__ctx.title == "电报") {
                            _cE("view", _uM("key" to 0), _uA(
                                _cV(_component_cl_icon, _uM("name" to "faxian", "color" to "black", "size" to 30)),
                                _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                    var className = "-important-text-sm"
                                }, "onClick" to fun(){
                                    // Only the text label carries the click handler, so tapping
                                    // the icon beside it does not navigate to the keyword list.
                                    unref(router).to("/pages/radar/keywordlist")
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "关键字"
                                    )
                                }), "_" to 1), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (__ctx.title == "首页") {
                            // The hot list pill, with a red flame-style icon and label, shows only
                            // for the home title and opens the hot page when tapped.
                            _cE("view", _uM("key" to 1, "class" to "rounded-xl hot py-1 px-2 border-gray-200 flex flex-row items-center justify-center", "onClick" to fun(){
                                unref(router).to("/pages/homePage/hotPage")
                            }), _uA(
                                _cV(_component_cl_icon, _uM("name" to "icon-yushouhuore", "color" to "#E82A2A", "size" to 12)),
                                _cV(_component_cl_text, _uM("class" to "text-black ml-1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "热榜"
                                    )
                                }), "_" to 1))
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (__ctx.title != "首页") {
                            _cV(_component_cl_text, _uM("key" to 0, "color" to "black", "pt" to object : UTSJSONObject() {
                                var className = "-important-text-xl fontBold"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(__ctx.title)
                                )
                            }), "_" to 1))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1))
            }
        }
        /**
         * The component contributes no style rules of its own. The lazy delegate builds the value
         * on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * title is a String that defaults to "". With no title passed, neither the home branch nor
         * the radar branch matches, so the bar shows the avatar and an empty centred text.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "title"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps the class in CreateVueComponent, the same form this file passes to resolveEasyComponent
 * for the cl-* components.
 */
val GenComponentsAppUserTopbarClass = CreateVueComponent(GenComponentsAppUserTopbar::class.java)
