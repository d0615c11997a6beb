/*
 * Holds a WeChat login stub for its parent: login only shows a toast, and the component renders a
 * hidden empty view.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * WeChat login, started by the login page through refs.callMethod("loginWx", "login"). The device
 * has no WeChat client to authorise with, so login says so and leaves the user logged out.
 */
open class GenPagesUserComponentsLoginWx(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        var name = "LoginWx"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserComponentsLoginWx, __setupCtx: SetupContext) -> Any? = fun(__props: GenPagesUserComponentsLoginWx, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val ui = useUi()
            // Makes no request and emits nothing, so a caller waiting for a success event never
            // receives one.
            fun gen_login_fn() {
                ui.showToast(ClToastOptions(message = t("未安装微信，无法使用微信登录")))
            }
            val login = ::gen_login_fn
            // Exposed so a parent holding a ref can trigger it; the component declares no props
            // and no events.
            __expose(_uM("login" to login))
            return fun(): Any? {
                // Hidden, because the component exists only to carry the login method.
                return _cE("view", _uM("class" to "hidden"))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
val GenPagesUserComponentsLoginWxClass = CreateVueComponent(GenPagesUserComponentsLoginWx::class.java)
