/*
 * Draws one labelled row inside a cl-form. It injects the enclosing form instance, if there is
 * one, and derives three things from it: whether the label shows a required asterisk, which error
 * text to show, and which label-position modifier class to use. The error text comes from the
 * form's getError for this item's prop, so it follows the form's validation calls. With no
 * surrounding form or an empty prop, the row uses only its own label, its own required prop and
 * its slot.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClFormItemClFormItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var name = "cl-form-item"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClFormItemClFormItem) -> Any? = fun(__props: GenUniModulesCoolUiComponentsClFormItemClFormItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClFormItemClFormItem
            // The injected value is null when no ancestor provided "cl-form", and every use below
            // checks for that.
            val form = inject("cl-form") as GenUniModulesCoolUiComponentsClFormClForm?
            // 是否必填：自身 required 或表单规则中含 required
            val isRequired = computed<Boolean>(fun(): Boolean {
                if (__props.required) {
                    return true
                }
                // Form rules are looked up only when a prop name is set. For a prop whose rules
                // are [{min: 2}, {required: true}], one rule with required true is enough to mark
                // the field required.
                val rules = if (form != null && __props.prop != "") form.rules.get(__props.prop) else null
                return rules?.some(fun(r: ClFormRule): Boolean {
                    return r.required == true
                }) ?: false
            })
            // Reads the form's error map through getError, so this value changes when the form
            // assigns a new map. It is "" when the prop has no error.
            val errorText = computed<String>(fun(): String {
                return if (form != null && __props.prop != "") form.getError(__props.prop) else ""
            })
            val labelPosition = computed<String>(fun(): String {
                // Falls back to "left" only when there is no form. The form's own labelPosition
                // prop already defaults to "left".
                return form?.labelPosition ?: "left"
            })
            return fun(): Any? {
                // A form with labelPosition "top" gives the class cl-form-item--top. The label
                // block is rendered only for a non-empty label, and the asterisk only inside that
                // block, so a required item without a label shows no marker.
                return _cE("view", _uM("class" to _nC(_uA("cl-form-item", "cl-form-item--" + labelPosition.value, __props.pt.getString("className")))), _uA(
                    if (__props.label != "") {
                        _cE("view", _uM("key" to 0, "class" to "cl-form-item__label"), _uA(
                            _cE("text", _uM("class" to "cl-form-item__label-text"), __props.label),
                            if (isRequired.value) {
                                _cE("text", _uM("key" to 0, "class" to "cl-form-item__asterisk"), "*")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "cl-form-item__content"), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    )),
                    if (errorText.value != "") {
                        _cE("text", _uM("key" to 1, "class" to "cl-form-item__error"), errorText.value)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("pt" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "label" to _uM("type" to "String", "default" to ""), "prop" to _uM("type" to "String", "default" to ""), "required" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "pt",
            "label",
            "prop",
            "required"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
    open var pt: UTSJSONObject by `$props`
    open var label: String by `$props`
    open var prop: String by `$props`
    open var required: Boolean by `$props`
}
val GenUniModulesCoolUiComponentsClFormItemClFormItemClass = CreateVueComponent(GenUniModulesCoolUiComponentsClFormItemClFormItem::class.java)
