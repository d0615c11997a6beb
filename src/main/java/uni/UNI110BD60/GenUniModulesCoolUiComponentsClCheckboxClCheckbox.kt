/*
 * Implements a checkbox with two modes chosen by the shape of modelValue: a boolean that is
 * flipped on tap, or an array in which the presence of value is toggled. isChecked and isDisabled
 * are computed from the props and from an injected cl-form. The tap handler builds the next model
 * value and emits it. The render shows an icon picked by the checked state, followed by the
 * default slot.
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
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClCheckboxClCheckbox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var name = "cl-checkbox"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClCheckboxClCheckbox) -> Any? = fun(__props: GenUniModulesCoolUiComponentsClCheckboxClCheckbox): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClCheckboxClCheckbox
            // This may be null. The safe call below then leaves only the component's own disabled
            // prop in effect.
            val form = inject("cl-form") as GenUniModulesCoolUiComponentsClFormClForm?
            // modelValue 为布尔值时表示选中，为数组时表示选中项是否包含 value
            val isChecked = computed<Boolean>(fun(): Boolean {
                val v = __props.modelValue
                if (v is UTSArray<*>) {
                    // Example: modelValue [1, 2] with value 2 is checked; with value 3 it is not.
                    return (v as UTSArray<Any?>).includes(__props.value)
                }
                // Only the Boolean true counts as checked. Any other non-array value, such as "1"
                // or null, reads as unchecked.
                return v == true
            })
            val isDisabled = computed<Boolean>(fun(): Boolean {
                return __props.disabled || form?.disabled == true
            })
            val onTap = fun() {
                if (isDisabled.value) {
                    return
                }
                val v = __props.modelValue
                var next: Any
                if (v is UTSArray<*>) {
                    // Every entry equal to value is dropped, duplicates included, and value is
                    // pushed back only if it was unchecked. Example: [1, 2] with value 3 becomes
                    // [1, 2, 3], and [1, 2, 2] with value 2 becomes [1].
                    val list = (v as UTSArray<Any?>).filter(fun(e: Any?): Boolean {
                        return e != __props.value
                    })
                    if (!isChecked.value) {
                        list.push(__props.value)
                    }
                    next = list
                } else {
                    // In boolean mode, a non-true modelValue such as null toggles to true.
                    next = !isChecked.value
                }
                // Both events carry the same next value, and update:modelValue is emitted first.
                __ins.emit("update:modelValue", next)
                __ins.emit("change", next)
            }
            return fun(): Any? {
                val pt = __props.pt
                // pt is read on each render: className goes on the root, and icon.className,
                // icon.color and icon.size go on the icon text.
                return _cE("view", _uM("class" to _nC(_uA("cl-checkbox", _uM("is-checked" to isChecked.value, "is-disabled" to isDisabled.value), pt.getString("className"))), "onClick" to onTap), _uA(
                    _cE("text", _uM("class" to _nC(_uA("cl-checkbox__icon", if (isChecked.value) __props.activeIcon else __props.inactiveIcon, pt.getString("icon.className"))), "style" to _uM("color" to pt.getAny("icon.color"), "fontSize" to pt.getAny("icon.size")))),
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var props = _nP(_uM("pt" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "modelValue" to _uM("default" to false), "value" to _uM("default" to null), "disabled" to _uM("type" to "Boolean", "default" to false), "activeIcon" to _uM("type" to "String", "default" to "checkbox-line"), "inactiveIcon" to _uM("type" to "String", "default" to "checkbox-blank-line")))
        var propsNeedCastKeys = _uA(
            "pt",
            "disabled",
            "activeIcon",
            "inactiveIcon"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
    open var pt: UTSJSONObject by `$props`
    open var modelValue: Any? by `$props`
    open var value: Any? by `$props`
    open var disabled: Boolean by `$props`
    open var activeIcon: String by `$props`
    open var inactiveIcon: String by `$props`
}
val GenUniModulesCoolUiComponentsClCheckboxClCheckboxClass = CreateVueComponent(GenUniModulesCoolUiComponentsClCheckboxClCheckbox::class.java)
