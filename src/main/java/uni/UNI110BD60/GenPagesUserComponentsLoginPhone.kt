/*
 * Runs a phone login form in three steps: check the number and fetch an image captcha, send an SMS
 * code once the captcha is answered, then log in with that code. openCaptcha starts the first step
 * only if the phone check passes and no countdown is running. getCaptcha fills the shared captcha
 * state and captchaId. sendSmsCode posts the phone with the captcha answer; on success it hides
 * the captcha block and calls startCountdown, and on failure it fetches a new image. toLogin posts
 * the phone and SMS code, saves the returned token and emits success.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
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
 * Phone login form: phone number, SMS code fetched after an image captcha, and toLogin, which the
 * login page calls from its button; a successful login emits success with the token data.
 */
open class GenPagesUserComponentsLoginPhone(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    /**
     * Shared with the parent; the phone and smsCode inputs write their values straight into this
     * object.
     */
    open var form: LoginForm by `$props`
    companion object {
        var name = "LoginPhone"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserComponentsLoginPhone, __setupCtx: SetupContext) -> Any? = fun(__props: GenPagesUserComponentsLoginPhone, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val ui = useUi()
            // 页面提供的协议勾选检查
            val isAgree = inject("isAgree") as (() -> Boolean)?
            val captcha = reactive(Captcha(img = ""))
            // Each fetched image comes with this identifier, which is sent back with the typed
            // answer so the server can match the two; every fetch replaces it.
            val captchaId = ref("")
            // Holds the answer to the image captcha, kept outside the form because it is only used
            // to request the SMS.
            val captchaCode = ref("")
            // 重新获取验证码的倒计时（秒）
            val countdown = ref<Number>(0)
            // Interval handle shared by the tick callback and the unmount hook; null when no
            // countdown is running.
            var timer: Number? = null
            fun gen_checkPhone_fn(): Boolean {
                // The number must be exactly eleven digits starting with 1: a 1 followed by ten
                // digits passes, while ten digits in all, or a leading 2, fails and shows a toast.
                if (!UTSRegExp("^1\\d{10}$").test(__props.form.phone)) {
                    ui.showToast(ClToastOptions(message = t("请填写正确的手机号")))
                    return false
                }
                return true
            }
            val checkPhone = ::gen_checkPhone_fn
            // 获取图形验证码
            fun gen_getCaptcha_fn() {
                // Raised for the duration of the fetch, so openCaptcha ignores taps until the
                // image arrives or the request fails.
                captcha.loading = true
                request(RequestOptions__1("/app/user/login/captcha", "GET")).then(fun(res: Any?) {
                    val data = res as UTSJSONObject
                    // Missing fields become empty strings instead of keeping the previous
                    // captcha's values.
                    captchaId.value = data.getString("captchaId") ?: ""
                    captcha.img = data.getString("img") ?: ""
                    // Clears the old answer, so text typed for an earlier image is never sent with
                    // the new captchaId.
                    captchaCode.value = ""
                    // The block is revealed only after a successful fetch; a failed fetch leaves
                    // its visibility as it was.
                    captcha.visible = true
                    captcha.loading = false
                }).`catch`(fun(err: Any?) {
                    captcha.loading = false
                    ui.showToast(ClToastOptions(message = (err as Response).message ?: t("获取验证码失败")))
                })
            }
            val getCaptcha = ::gen_getCaptcha_fn
            // 点击“获取验证码”：先校验手机号，再弹出图形验证码
            fun gen_openCaptcha_fn() {
                // A running countdown blocks a new request, and captcha.loading stops a second
                // fetch while one is pending. The phone check comes after these, so its toast does
                // not fire for taps that are ignored anyway.
                if (countdown.value > 0 || captcha.loading) {
                    return
                }
                if (!checkPhone()) {
                    return
                }
                // The image itself also calls getCaptcha when tapped, skipping these checks, so
                // the user can swap a hard-to-read picture.
                getCaptcha()
            }
            val openCaptcha = ::gen_openCaptcha_fn
            fun gen_startCountdown_fn() {
                // Set to 60, then lowered once a second. After the 60th tick it is 0, the interval
                // is cleared and timer becomes null, and the request link turns active again.
                countdown.value = 60
                timer = setInterval(fun() {
                    countdown.value = countdown.value.toInt() - 1
                    if (countdown.value <= 0) {
                        clearInterval(timer)
                        timer = null
                    }
                }, 1000)
            }
            val startCountdown = ::gen_startCountdown_fn
            // 带图形验证码发送短信验证码
            fun gen_sendSmsCode_fn() {
                // Blocks a second send while the first request is pending; the same flag drives
                // the send button's spinner.
                if (captcha.sending) {
                    return
                }
                // The answer is trimmed both for this check and in the request, so spaces alone
                // count as empty.
                if (captchaCode.value.trim() == "") {
                    ui.showToast(ClToastOptions(message = t("请输入图形验证码")))
                    return
                }
                captcha.sending = true
                request(RequestOptions__1("/app/user/login/smsCode", "POST", _uM("phone" to __props.form.phone, "captchaId" to captchaId.value, "code" to captchaCode.value.trim()))).then(fun(_: Any?) {
                    captcha.sending = false
                    // Success closes the captcha block, and the countdown then keeps the request
                    // link disabled for 60 seconds.
                    captcha.visible = false
                    ui.showToast(ClToastOptions(message = t("验证码已发送")))
                    startCountdown()
                }).`catch`(fun(err: Any?) {
                    captcha.sending = false
                    ui.showToast(ClToastOptions(message = (err as Response).message ?: t("验证码发送失败")))
                    // 图形验证码只能用一次，失败后换一张
                    getCaptcha()
                })
            }
            val sendSmsCode = ::gen_sendSmsCode_fn
            // 手机号 + 短信验证码登录，成功后保存令牌并通知页面
            fun gen_toLogin_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // isAgree is null when no ancestor provides it, and then the agreement check
                    // is skipped. A false result returns without a toast here.
                    if (isAgree != null && !isAgree()) {
                        return@w
                    }
                    if (!checkPhone()) {
                        return@w
                    }
                    if (__props.form.smsCode.trim() == "") {
                        ui.showToast(ClToastOptions(message = t("请输入验证码")))
                        return@w
                    }
                    // The body names the code field smsCode. The catch handles the rejection, so
                    // the promise returned by toLogin settles normally after either outcome. The
                    // token is saved before success is emitted.
                    request(RequestOptions__1("/app/user/login/phone", "POST", _uM("phone" to __props.form.phone, "smsCode" to __props.form.smsCode.trim()))).then(fun(res: Any?) {
                        saveLoginToken(res)
                        emit("success", res)
                    }).`catch`(fun(err: Any?) {
                        ui.showToast(ClToastOptions(message = (err as Response).message ?: t("登录失败")))
                    }).await()
                })
            }
            val toLogin = ::gen_toLogin_fn
            onUnmounted(fun() {
                clearInterval(timer)
            })
            // Published for the page's ref; the toLogin property at the end of the class reads
            // this same entry back.
            __expose(_uM("toLogin" to toLogin))
            return fun(): Any? {
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                return _cE("view", _uM("class" to "flex flex-col"), _uA(
                    _cV(_component_cl_input, _uM("modelValue" to __props.form.phone, "onUpdate:modelValue" to fun(`$event`: String) {
                        __props.form.phone = `$event`
                    }, "type" to "number", "maxlength" to 11, "placeholder" to t("请输入手机号"), "clearable" to true, "pt" to object : UTSJSONObject() {
                        var className = "mb-4 h--bracket-start-90rpx-bracket-end-"
                    }), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                    _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                        _cV(_component_cl_input, _uM("modelValue" to __props.form.smsCode, "onUpdate:modelValue" to fun(`$event`: String) {
                            __props.form.smsCode = `$event`
                        }, "type" to "number", "maxlength" to 6, "placeholder" to t("请输入验证码"), "pt" to object : UTSJSONObject() {
                            var className = "flex-1 h--bracket-start-90rpx-bracket-end-"
                        }), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                        _cE("view", _uM("class" to "ml-3", "onClick" to openCaptcha), _uA(
                            _cV(_component_cl_text, _uM("color" to if (countdown.value > 0) "#9B9B9B" else "primary"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    if (countdown.value > 0) _tD(countdown.value) + t("秒后重新获取") else t("获取验证码")
                                )
                            }), "_" to 1), 8, _uA("color"))
                        ))
                    )),
                    if (captcha.visible) {
                        // Key 0 marks this as the visible branch of the v-if, so the renderer can
                        // tell it apart from the placeholder.
                        _cE("view", _uM("key" to 0, "class" to "flex flex-col mt-4"), _uA(
                            _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                _cV(_component_cl_input, _uM("modelValue" to captchaCode.value, "onUpdate:modelValue" to fun(`$event`: String) {
                                    captchaCode.value = `$event`
                                }, "maxlength" to 6, "placeholder" to t("请输入图形验证码"), "pt" to object : UTSJSONObject() {
                                    var className = "flex-1 h--bracket-start-90rpx-bracket-end-"
                                }), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                                _cE("view", _uM("class" to "ml-3", "onClick" to getCaptcha), _uA(
                                    _cV(_component_cl_image, _uM("src" to captcha.img, "width" to "200rpx", "height" to "80rpx", "mode" to "aspectFit"), null, 8, _uA("src"))
                                ))
                            )),
                            _cV(_component_cl_button, _uM("loading" to captcha.sending, "pt" to object : UTSJSONObject() {
                                var className = "mt-3"
                            }, "onClick" to sendSmsCode), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_tD(t("发送验证码")))
                            }), "_" to 1), 8, _uA("loading"))
                        ))
                    } else {
                        // When the block is hidden, a v-if comment node keeps its place among the
                        // children.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("success" to null)
        var props = _nP(_uM("form" to _uM("type" to "Object", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
    /**
     * Typed accessor over the exposed toLogin, so code holding this instance can call it directly.
     * The getter unwraps a possible ref, and the setter replaces the exposed entry.
     */
    open var toLogin: () -> UTSPromise<Unit>
        get() {
            return io.dcloud.uniapp.vue.unref(this.`$exposed`["toLogin"]) as () -> UTSPromise<Unit>
        }
        set(value) {
            io.dcloud.uniapp.vue.setRefValue(this.`$exposed`, "toLogin", value)
        }
}
val GenPagesUserComponentsLoginPhoneClass = CreateVueComponent(GenPagesUserComponentsLoginPhone::class.java)
