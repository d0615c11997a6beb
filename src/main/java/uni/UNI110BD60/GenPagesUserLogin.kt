/*
 * Runs the phone-number login and registration page. The companion setup builds the form, consent
 * and loading state, then returns a render function that lays out a top bar, headings, the phone
 * login child, a WeChat login child, the consent checkbox with agreement links, a login button and
 * a row of third-party icons. The button calls submitPhoneLogin, which invokes the phone child's
 * toLogin method. That child's success event hands a response to toLogin, which stores the token,
 * awaits a user reload, routes home and emits afterLogin. Consent in agree reaches descendants
 * through the provided isAgree check, and onThirdLogin checks it before acting.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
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
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass: its constructor wires lifecycle hooks, while all state and rendering live in the
 * companion setup.
 */
open class GenPagesUserLogin : Page {
    /**
     * Registers hooks on the given instance; each body runs when the platform raises that page
     * event, not during construction.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // Forwards each scroll position to scroller, so anything subscribed to it receives the
            // current scrollTop.
            scroller.emit(options.scrollTop);
            return;
        }
        , __ins);
        onPageShow(fun(){
            // The title is refreshed on every show, not only on first load, and only then is
            // page.onShow emitted with no payload.
            updateTitle();
            `$emit`("page.onShow", null);
        }
        , __ins);
        onLoad(fun(options: OnLoadOptions){
            // The locale watcher is registered inside onLoad, so every later change to locale
            // calls updateTitle again, independently of page shows.
            watch(locale, fun(){
                updateTitle();
            }
            );
            `$emit`("page.onLoad", null);
        }
        , __ins);
        onPageHide(fun(){
            // Hiding only emits an event. No state is reset, so form values and flags are still
            // there when the page is shown again.
            `$emit`("page.onHide", null);
        }
        , __ins);
    }
    companion object {
        /**
         * setup runs once per page instance and closes over all the state below. The function it
         * returns is the render function, which re-runs whenever reactive values it reads change.
         */
        var setup = fun(__props: GenPagesUserLogin): Any {
            // The !! throws if setup is invoked while no component instance is current.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUserLogin;
            val _cache = __ins.renderCache;
            val user = useStore().user
            val ui = useUi()
            val refs = useRefs()
            // Filled by the ref binding on the phone login child during render, and null until
            // that child is mounted.
            val loginPhoneRef = ref<VueComponent?>(null)
            // This accessor throws on a null ref, so call it only after checking
            // loginPhoneRef.value, as submitPhoneLogin does.
            val loginPhoneRefMethod = fun(): VueComponent {
                return loginPhoneRef.value!!
            }
            // Starts with empty strings. The phone child receives this same reactive object as its
            // form prop, so changes made through that prop are what loginDisabled sees.
            val form = reactive(LoginForm(phone = "", smsCode = "", email = ""))
            val agree = ref(false)
            val loading = ref(false)
            val count = ref<Number>(0)
            // Four entries drive the icon row. Each name serves as the list key and as the type
            // passed to onThirdLogin, so names must stay unique, and only "wechat" leads to a
            // login.
            val thirdPartys = reactive(_uA(ThirdLoginItem(name = "wechat", icon = "wechat-fill", size = 40), ThirdLoginItem(name = "weibo", icon = "weibo", size = 42), ThirdLoginItem(name = "qq", icon = "qq-fill", size = 42), ThirdLoginItem(name = "apple", icon = "apple-fill", size = 44)))
            val loginDisabled = computed(fun(): Boolean {
                // Email plays no part. With phone "13800000000" and smsCode "", this returns true
                // and the button stays disabled. Both fields must be non-empty to enable it.
                return form.phone == "" || form.smsCode == "";
            }
            )
            // Stores the returned token, reloads the user and goes to the home page
            fun gen_toLogin_fn(res: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The response must be a UTSJSONObject, or the cast throws. It is serialized
                    // and parsed back into a Token, and the !! throws if parsing yields null. The
                    // token is assigned before user.get() runs.
                    user.token = getTokenValue(JSON.parse<Token>((res as UTSJSONObject).toJSONObject().toJSONString())!!)
                    // Awaited so that navigation waits for the reload. If it rejects, routing, the
                    // afterLogin event and the toast are all skipped, and the returned promise
                    // rejects.
                    user.get().await()
                    router.home()
                    `$emit`("afterLogin", null)
                    ui.showToast(ClToastOptions(message = t("登录成功")))
                }
                );
            }
            val toLogin = ::gen_toLogin_fn
            fun gen_isAgree_fn(): Boolean {
                // When consent is missing, shows the agreement toast and returns false. Callers
                // must stop on false, as onThirdLogin does.
                if (!agree.value) {
                    ui.showToast(ClToastOptions(message = t("请先阅读并同意《用户协议》和《隐私政策》")))
                    return false
                }
                return true
            }
            val isAgree = ::gen_isAgree_fn
            fun gen_submitPhoneLogin_fn(): UTSPromise<Unit> {
                // The label w lets the early exits leave only the suspend block, so the promise
                // resolves without doing anything.
                return wrapUTSPromise(suspend w@{
                    // Repeats the button's disabled rule, so a call made while the form is
                    // incomplete does nothing.
                    if (loginDisabled.value) {
                        return@w
                    }
                    // Skips quietly if the phone child is not mounted, which also keeps
                    // loginPhoneRefMethod from throwing.
                    if (loginPhoneRef.value == null) {
                        return@w
                    }
                    loading.value = true
                    try {
                        // Consent is not checked here, and descendants can reach that check
                        // through the provided isAgree. The call is awaited so the loading flag
                        // covers the whole request.
                        loginPhoneRefMethod().`$callMethod`("toLogin").await()
                    }
                     finally {
                        // Runs even when the child's call throws, so the button never stays stuck
                        // in its loading state.
                        loading.value = false
                    }
                }
                );
            }
            val submitPhoneLogin = ::gen_submitPhoneLogin_fn
            fun gen_goBack_fn(){
                router.back()
            }
            val goBack = ::gen_goBack_fn
            // Exposes the consent check to descendant components under the key "isAgree", so they
            // read this page's agree state and show the same toast.
            provide("isAgree", isAgree)
            fun gen_onThirdLogin_fn(type: String){
                // Consent comes first for every provider. Without it, the toast shows and nothing
                // else happens.
                if (!isAgree()) {
                    return
                }
                if (type == "wechat") {
                    // Calls login on the component registered as loginWx through refs.set in the
                    // render. Every other type only gets a not-yet-available toast.
                    refs.callMethod("loginWx", "login")
                } else {
                    ui.showToast(ClToastOptions(message = t("暂未开放")))
                }
            }
            val onThirdLogin = ::gen_onThirdLogin_fn
            // Reads agree, loading, loginDisabled, form and thirdPartys, so a change to any of
            // them re-runs this function.
            return fun(): Any? {
                // Each cl-* component is looked up by tag name together with its component class
                // on every render.
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass);
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
                val _component_cl_checkbox = resolveEasyComponent("cl-checkbox", GenUniModulesCoolUiComponentsClCheckboxClCheckboxClass);
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass);
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass);
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_topbar, _uM("safe-area-top" to "", "showBack" to false, "background-color" to "transparent", "pt" to object : UTSJSONObject() {
                            var className = "bg-white"
                        }), _uM("prepend" to withSlotCtx(fun(): UTSArray<Any> {
                            // The close icon on the left runs goBack, which returns to the
                            // previous route.
                            return _uA(
                                _cE("view", _uM("class" to "ml--bracket-start-37rpx-bracket-end- h--bracket-start-44px-bracket-end- w--bracket-start-44px-bracket-end- flex flex-row items-center justify-start", "onClick" to goBack), _uA(
                                    _cV(_component_cl_icon, _uM("name" to "icon-cuo", "size" to 18, "color" to "#222222"))
                                ))
                            );
                        }
                        ), "append" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "mr--bracket-start-37rpx-bracket-end- h--bracket-start-44px-bracket-end- w--bracket-start-44px-bracket-end- flex flex-row items-center justify-end"), _uA(
                                    _cV(_component_cl_icon, _uM("name" to "customer-service-line", "size" to 24, "color" to "#222222"))
                                ))
                            );
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "flex-1 bg-white px--bracket-start-40rpx-bracket-end- pb--bracket-start-58rpx-bracket-end- flex flex-col"), _uA(
                            _cE("view", _uM("class" to "pt--bracket-start-58rpx-bracket-end- pb--bracket-start-118rpx-bracket-end-"), _uA(
                                _cV(_component_cl_text, _uM("color" to "#24272C", "pt" to object : UTSJSONObject() {
                                    var className = "text-lg font-medium leading--bracket-start-60rpx-bracket-end-"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(unref(t)("登录/注册"))
                                    );
                                }
                                ), "_" to 1)),
                                _cV(_component_cl_text, _uM("color" to "#9B9B9B", "pt" to object : UTSJSONObject() {
                                    var className = "mt--bracket-start-16rpx-bracket-end- text--bracket-start-26rpx-bracket-end- leading--bracket-start-36rpx-bracket-end-"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(unref(t)("未注册手机验证后即完成注册"))
                                    );
                                }
                                ), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex-1"), _uA(
                                _cV(unref(GenPagesUserComponentsLoginPhoneClass), _uM("ref_key" to "loginPhoneRef", "ref" to loginPhoneRef, "form" to form, "onSuccess" to toLogin), null, 8, _uA(
                                    "form"
                                )),
                                _cV(unref(GenPagesUserComponentsLoginWxClass), _uM("ref" to unref(refs).set("loginWx")), null, 512),
                                _cE("view", _uM("class" to "mt--bracket-start-36rpx-bracket-end- flex flex-row items-start w-full"), _uA(
                                    _cV(_component_cl_checkbox, _uM("modelValue" to agree.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                                        // Two-way binding: each checkbox change is written
                                        // straight into agree, which isAgree and the icon color
                                        // below both read.
                                        agree.value = `$event`
                                    }
                                    , "pt" to object : UTSJSONObject() {
                                        var className = "w--bracket-start-32rpx-bracket-end- pt--bracket-start-2rpx-bracket-end-"
                                        var icon = object : UTSJSONObject() {
                                            var size: Number = 18
                                            // Picked from agree on each render: blue when checked
                                            // and light grey otherwise, so the color follows every
                                            // toggle.
                                            var color = if (agree.value) {
                                                "#267FBA"
                                            } else {
                                                "#E5E5E5"
                                            }
                                            var className = "-important-mr-0"
                                        }
                                    }, "active-icon" to "checkbox-circle-fill", "inactive-icon" to "checkbox-blank-circle-line"), null, 8, _uA(
                                        "modelValue",
                                        "onUpdate:modelValue",
                                        "pt"
                                    )),
                                    _cE("view", _uM("class" to "flex-1 flex flex-row flex-wrap items-center ml--bracket-start-12rpx-bracket-end-"), _uA(
                                        _cV(_component_cl_text, _uM("color" to "#999999", "pt" to object : UTSJSONObject() {
                                            var className = "text--bracket-start-25rpx-bracket-end- leading--bracket-start-40rpx-bracket-end-"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(unref(t)("我已阅读并同意"))
                                            );
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                            var className = "text--bracket-start-25rpx-bracket-end- leading--bracket-start-40rpx-bracket-end- text-primary-500"
                                        }, "onClick" to fun(){
                                            // Opens the user agreement page. The privacy link
                                            // further down follows the same pattern with its own
                                            // route.
                                            unref(router).to("/pages/set/agreement")
                                        }
                                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                " 《" + _tD(unref(t)("用户协议")) + "》 "
                                            );
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "onClick"
                                        )),
                                        _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                            var className = "text--bracket-start-25rpx-bracket-end- leading--bracket-start-40rpx-bracket-end-"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "和"
                                            );
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_cl_text, _uM("color" to "text-primary", "pt" to object : UTSJSONObject() {
                                            var className = "text--bracket-start-25rpx-bracket-end- leading--bracket-start-40rpx-bracket-end- text-primary-500"
                                        }, "onClick" to fun(){
                                            unref(router).to("/pages/set/privacy")
                                        }
                                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                " 《" + _tD(unref(t)("隐私政策")) + "》 "
                                            );
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "mt--bracket-start-58rpx-bracket-end-"), _uA(
                                    _cV(_component_cl_button, _uM("size" to "large", "pt" to object : UTSJSONObject() {
                                        // The button takes loading and loginDisabled on each
                                        // render, and its click calls submitPhoneLogin, which
                                        // re-checks both the disabled rule and the child ref.
                                        var label = object : UTSJSONObject() {
                                            var color = "#FFFFFF"
                                            var className = "text-base font-medium"
                                        }
                                    }, "loading" to loading.value, "disabled" to loginDisabled.value, "onClick" to submitPhoneLogin), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(unref(t)("登录"))
                                        );
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "loading",
                                        "disabled"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "flex flex-row justify-center items-center"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(thirdPartys, fun(item, __key, __index, _cached): Any {
                                    // Each icon is keyed by item name, and its click passes that
                                    // name to onThirdLogin.
                                    return _cE("view", _uM("key" to item.name, "class" to "mx-4", "onClick" to fun(){
                                        onThirdLogin(item.name)
                                    }), _uA(
                                        _cV(_component_cl_icon, _uM("name" to item.icon, "size" to item.size, "color" to "#222222"), null, 8, _uA("name", "size"))
                                    ), 8, _uA("onClick"))
                                }), 128)
                            ))
                        ))
                    );
                }
                ), "_" to 1))
            }
            ;
        }
        ;
        var inheritAttrs = true;
        /**
         * No locally registered components, injections, emits or props. The cl-* parts are
         * resolved by name inside the render instead.
         */
        var components = _uM<String, CreateVueComponent>();
        var inject = _uM<String, Map<String, Any>>();
        var emits = _uM<String, Any?>();
        var props = _nP(_uM<String, Map<String, Any?>>());
        var propsNeedCastKeys = _uA<String>();
        /**
         * Built on first access from an empty page-level style list combined with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(UTSArray(), _uA(
            GenApp.styles
        )) }
    }
}
/**
 * Component class handle for this page, created from the Java class of GenPagesUserLogin.
 */
val GenPagesUserLoginClass = CreateVueComponent(GenPagesUserLogin::class.java)
