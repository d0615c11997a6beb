/*
 * Popup component that shows two fixed contact lines under a translated title. Its visibility
 * lives in the private visible ref. setup exposes open and close, which set that ref, and the
 * class's open and close properties read those exposed entries back. That lets a parent holding
 * the component ref toggle the popup. The popup's modelValue is bound two-way to visible, so a
 * dismissal from inside the popup also updates the state that open and close use.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Contact-us popup of the settings page. Closed until the page opens it through its ref ("cs").
 */
open class GenPagesSetComponentsContactUs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * The getter unwraps the exposed "open" entry and casts it to a no-argument function. It only
     * resolves after setup has run __expose, and the setter replaces that exposed entry through
     * setRefValue.
     */
    open var open: () -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    /**
     * Same mechanism as open, keyed by "close"; the key must match the map passed to __expose.
     */
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    companion object {
        var setup: (__props: GenPagesSetComponentsContactUs, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSetComponentsContactUs
            // Starts false, so the popup is hidden on mount until open is called.
            val visible = ref(false)
            fun gen_open_fn() {
                visible.value = true
            }
            val open = ::gen_open_fn
            fun gen_close_fn() {
                visible.value = false
            }
            val close = ::gen_close_fn
            // Exposing here, during setup, is what makes the ref-based calls work. The keys "open"
            // and "close" must match the property getters above.
            __expose(_uM("open" to open, "close" to close))
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                // The update handler writes popup-initiated changes back into visible. Without it,
                // the next open call after an internal dismissal would be setting a value that is
                // already true.
                return _cV(_component_cl_popup, _uM("modelValue" to visible.value, "onUpdate:modelValue" to fun(value: Boolean) {
                    visible.value = value
                }, "title" to unref(t)("联系我们")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "px-4 pb-5"), _uA(
                            _cV(_component_cl_text, _uM("color" to "#505050", "pt" to object : UTSJSONObject() {
                                var className = "text-base mb-2"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "联系电话：13800000000"
                                )
                            }), "_" to 1)),
                            _cV(_component_cl_text, _uM("color" to "#505050", "pt" to object : UTSJSONObject() {
                                var className = "text-base"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "联系邮箱：contact@newsportal.example"
                                )
                            }), "_" to 1))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue",
                    "title"
                ))
            }
        }
        /**
         * Lazily merges no component-specific rules with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesSetComponentsContactUsClass = CreateVueComponent(GenPagesSetComponentsContactUs::class.java)
