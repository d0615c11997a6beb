/*
 * Wraps a native input in a styled container. Setup builds one ClFieldState from the instance, a
 * getter for modelValue, the autofocus flag and a getter for disabled, then binds that state's
 * value, focus and disabled flags and its event handlers onto the input. modelValue and disabled
 * are passed as functions so the field state can read them again after they change. autofocus is
 * passed once, as it stood at setup. clear and focus are exposed for the parent, and the outer
 * view carries border, disabled and focus modifier classes.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClInputClInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var name = "cl-input"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClInputClInput, __setupCtx: SetupContext) -> Any? = fun(__props: GenUniModulesCoolUiComponentsClInputClInput, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClInputClInput
            // autofocus is read once here as a plain Boolean, so a later change to that prop does
            // not reach the field state through this argument.
            val field = ClFieldState(__ins, fun(): String {
                return __props.modelValue
            }, __props.autofocus, fun(): Boolean {
                return __props.disabled
            })
            // The input's value and its focus and disabled flags come from the field state, not
            // straight from the props, and the render function reads them with .value.
            val value = field.value
            val isFocus = field.isFocus
            val isDisabled = field.isDisabled
            val onInput = field.onInput
            val onFocus = field.onFocus
            val onBlur = field.onBlur
            val onConfirm = field.onConfirm
            val clear = field.clear
            val focus = field.focus
            // Only clear and focus are exposed. The accessor properties at the end of the class
            // read them back from $exposed.
            __expose(_uM("clear" to clear, "focus" to focus))
            return fun(): Any? {
                // The input's disabled and focus attributes follow the field state rather than the
                // disabled prop itself. The handlers are bound as they are, and this setup never
                // calls emit directly.
                return _cE("view", _uM("class" to _nC(_uA("cl-input", _uM("cl-input--border" to __props.border, "is-disabled" to isDisabled.value, "is-focus" to isFocus.value), __props.pt.getString("className")))), _uA(
                    _cE("input", _uM("class" to "cl-input__inner", "value" to value.value, "type" to __props.type, "password" to __props.password, "placeholder" to __props.placeholder, "placeholder-class" to __props.placeholderClass, "disabled" to isDisabled.value, "focus" to isFocus.value, "maxlength" to __props.maxlength, "onInput" to onInput, "onFocus" to onFocus, "onBlur" to onBlur, "onConfirm" to onConfirm)),
                    if (__props.clearable && value.value != "" && !isDisabled.value) {
                        _cE("view", _uM("key" to 0, "class" to "cl-input__clear", "onClick" to clear))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the events a parent may listen for. Nothing in this setup emits them, so any of
         * them reach a listener only through the field state's handlers.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "input" to null, "change" to null, "focus" to null, "blur" to null, "confirm" to null, "clear" to null)
        /**
         * modelValue defaults to "", so a new clearable input shows no clear button. maxlength
         * defaults to 140 and is passed to the input unchanged.
         */
        var props = _nP(_uM("pt" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "modelValue" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "text"), "password" to _uM("type" to "Boolean", "default" to false), "placeholder" to _uM("type" to "String", "default" to ""), "placeholderClass" to _uM("type" to "String", "default" to ""), "border" to _uM("type" to "Boolean", "default" to true), "clearable" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "autofocus" to _uM("type" to "Boolean", "default" to false), "maxlength" to _uM("type" to "Number", "default" to 140)))
        var propsNeedCastKeys = _uA(
            "pt",
            "modelValue",
            "type",
            "password",
            "placeholder",
            "placeholderClass",
            "border",
            "clearable",
            "disabled",
            "autofocus",
            "maxlength"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
    open var pt: UTSJSONObject by `$props`
    open var modelValue: String by `$props`
    open var type: String by `$props`
    open var password: Boolean by `$props`
    open var placeholder: String by `$props`
    open var placeholderClass: String by `$props`
    open var border: Boolean by `$props`
    open var clearable: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var autofocus: Boolean by `$props`
    open var maxlength: Number by `$props`
    open var clear: () -> Unit
        get() {
            return unref(this.`$exposed`["clear"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "clear", value)
        }
    open var focus: () -> Unit
        get() {
            return unref(this.`$exposed`["focus"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "focus", value)
        }
}
val GenUniModulesCoolUiComponentsClInputClInputClass = CreateVueComponent(GenUniModulesCoolUiComponentsClInputClInput::class.java)
