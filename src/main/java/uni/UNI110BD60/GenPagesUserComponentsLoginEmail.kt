/*
 * Runs an email login form on a LoginForm object passed in by the parent. The user types an
 * address, requests a mailed code, then submits both. sendCode checks the address and posts it. On
 * success it starts a 60-second countdown held in countdown and ticked by the interval kept in
 * timer, and while that runs the code link is grey and ignores taps. toLogin checks the agreement,
 * the address and the code, posts them, saves the returned token and emits success. Its loading
 * flag blocks a second submit and drives the button spinner.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise

/**
 * Email login form: email address, a code mailed by the server and its own login button; a
 * successful login keeps the token and emits success with the token data.
 */
open class GenPagesUserComponentsLoginEmail(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    /**
     * The inputs write email and smsCode straight into this object in place, so the parent reads
     * the typed values from the same object without a separate event.
     */
    open var form: LoginForm by `$props`
    companion object {
        var name = "LoginEmail"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserComponentsLoginEmail, __setupCtx: SetupContext) -> Any? = fun(__props: GenPagesUserComponentsLoginEmail, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val ui = useUi()
            // 页面提供的协议勾选检查
            val isAgree = inject("isAgree") as (() -> Boolean)?
            val loading = ref(false)
            val sending = ref(false)
            // 重新获取验证码的倒计时（秒）
            val countdown = ref<Number>(0)
            // The tick callback and the unmount hook share this interval handle; null means no
            // countdown is running.
            var timer: Number? = null
            fun gen_checkEmail_fn(): Boolean {
                if (!UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$").test(__props.form.email)) {
                    ui.showToast(ClToastOptions(message = t("请填写正确的邮箱")))
                    return false
                }
                return true
            }
            val checkEmail = ::gen_checkEmail_fn
            // 发送邮箱验证码
            fun gen_sendCode_fn() {
                // These checks short-circuit from left to right, so the invalid-email toast only
                // appears when no countdown and no send is in progress. The sending flag stops a
                // second tap from posting again while the first request is pending.
                if (countdown.value > 0 || sending.value || !checkEmail()) {
                    return
                }
                sending.value = true
                request(RequestOptions__1("/app/user/login/emailCode", "POST", _uM("email" to __props.form.email))).then(fun(_: Any?) {
                    sending.value = false
                    ui.showToast(ClToastOptions(message = t("验证码已发送")))
                    // The countdown starts only after the server accepts the send; a failed send
                    // leaves countdown at 0, so the user can retry at once.
                    countdown.value = 60
                    timer = setInterval(fun() {
                        // Each tick takes one second off. Starting from 60, the 60th tick reaches
                        // 0, which stops the interval and clears timer, and the link becomes
                        // active again.
                        countdown.value = countdown.value.toInt() - 1
                        if (countdown.value <= 0) {
                            clearInterval(timer)
                            timer = null
                        }
                    }, 1000)
                }).`catch`(fun(err: Any?) {
                    sending.value = false
                    // Shows the server's message when the error carries one, otherwise a generic
                    // send-failure text; either way sending is already cleared, so the link works
                    // again.
                    ui.showToast(ClToastOptions(message = (err as Response).message ?: t("验证码发送失败")))
                })
            }
            val sendCode = ::gen_sendCode_fn
            // 邮箱 + 验证码登录，成功后保存令牌并通知页面
            fun gen_toLogin_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // isAgree is null when no ancestor provides it, and then the agreement check
                    // is skipped. A false result returns here without any toast.
                    if (loading.value || (isAgree != null && !isAgree())) {
                        return@w
                    }
                    if (!checkEmail()) {
                        return@w
                    }
                    // The code is trimmed both for this check and for the request body, so a code
                    // of only spaces counts as empty.
                    if (__props.form.smsCode.trim() == "") {
                        ui.showToast(ClToastOptions(message = t("请输入验证码")))
                        return@w
                    }
                    loading.value = true
                    // The catch handles the rejection, so the await returns after either outcome
                    // and loading is reset on both paths. The token is saved before success is
                    // emitted.
                    request(RequestOptions__1("/app/user/login/email", "POST", _uM("email" to __props.form.email, "code" to __props.form.smsCode.trim()))).then(fun(res: Any?) {
                        saveLoginToken(res)
                        emit("success", res)
                    }).`catch`(fun(err: Any?) {
                        ui.showToast(ClToastOptions(message = (err as Response).message ?: t("登录失败")))
                    }).await()
                    loading.value = false
                })
            }
            val toLogin = ::gen_toLogin_fn
            onUnmounted(fun() {
                clearInterval(timer)
            })
            // Lets a parent holding a ref to this component start the login itself.
            __expose(_uM("toLogin" to toLogin))
            return fun(): Any? {
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                return _cE("view", _uM("class" to "flex flex-col"), _uA(
                    _cV(_component_cl_input, _uM("modelValue" to __props.form.email, "onUpdate:modelValue" to fun(`$event`: String) {
                        __props.form.email = `$event`
                    }, "placeholder" to t("请输入邮箱"), "clearable" to true, "pt" to object : UTSJSONObject() {
                        var className = "mb-4 h--bracket-start-90rpx-bracket-end-"
                    }), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                    _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                        _cV(_component_cl_input, _uM("modelValue" to __props.form.smsCode, "onUpdate:modelValue" to fun(`$event`: String) {
                            __props.form.smsCode = `$event`
                        }, "type" to "number", "maxlength" to 6, "placeholder" to t("请输入验证码"), "pt" to object : UTSJSONObject() {
                            var className = "flex-1 h--bracket-start-90rpx-bracket-end-"
                        }), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                        _cE("view", _uM("class" to "ml-3", "onClick" to sendCode), _uA(
                            _cV(_component_cl_text, _uM("color" to if (countdown.value > 0) "#9B9B9B" else "primary"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    if (countdown.value > 0) _tD(countdown.value) + t("秒后重新获取") else t("获取验证码")
                                )
                            }), "_" to 1), 8, _uA("color"))
                        ))
                    )),
                    _cV(_component_cl_button, _uM("size" to "large", "loading" to loading.value, "pt" to object : UTSJSONObject() {
                        var className = "mt-6"
                    }, "onClick" to toLogin), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_tD(t("登录")))
                    }), "_" to 1), 8, _uA("loading"))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("success" to null)
        /**
         * form is the only prop and must be an object; every input value lives in it.
         */
        var props = _nP(_uM("form" to _uM("type" to "Object", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}
val GenPagesUserComponentsLoginEmailClass = CreateVueComponent(GenPagesUserComponentsLoginEmail::class.java)
