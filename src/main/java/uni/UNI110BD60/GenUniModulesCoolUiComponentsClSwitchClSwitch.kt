/*
 * Renders a toggle whose on state comes entirely from modelValue. A tap emits the opposite value
 * through update:modelValue and change, but the switch changes only when the parent passes that
 * value back in.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClSwitchClSwitch : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var name = "cl-switch"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClSwitchClSwitch) -> Any? = fun(__props: GenUniModulesCoolUiComponentsClSwitchClSwitch): Any? {
            val __ins = getCurrentInstance()!!
            val form = inject("cl-form") as GenUniModulesCoolUiComponentsClFormClForm?
            val isDisabled = computed<Boolean>(fun(): Boolean {
                // Loading and an enclosing disabled form block taps just like the disabled prop;
                // without a form, only the props count.
                return __props.disabled || __props.loading || form?.disabled == true
            })
            val onTap = fun() {
                if (isDisabled.value) {
                    return
                }
                // The new state comes from the prop, not a local copy, so two quick taps before
                // the parent updates both emit the same value.
                val next = !__props.modelValue
                __ins.emit("update:modelValue", next)
                __ins.emit("change", next)
            }
            return fun(): Any? {
                // The is-checked and is-disabled classes drive the look, and pt's className is
                // added last.
                return _cE("view", _uM("class" to _nC(_uA("cl-switch", _uM("is-checked" to __props.modelValue, "is-disabled" to isDisabled.value), __props.pt.getString("className"))), "onClick" to onTap), _uA(
                    _cE("view", _uM("class" to "cl-switch__thumb"))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * modelValue defaults to false, so an unbound switch starts off and each tap emits true.
         */
        var props = _nP(_uM("pt" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "modelValue" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "loading" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "pt",
            "modelValue",
            "disabled",
            "loading"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
    open var pt: UTSJSONObject by `$props`
    open var modelValue: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var loading: Boolean by `$props`
}
val GenUniModulesCoolUiComponentsClSwitchClSwitchClass = CreateVueComponent(GenUniModulesCoolUiComponentsClSwitchClSwitch::class.java)
