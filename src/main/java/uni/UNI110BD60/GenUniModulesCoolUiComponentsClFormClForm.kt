/*
 * Holds validation state for a form. Setup keeps a reactive map from field name to error message
 * and checks values taken from the modelValue or model prop against the ordered rule lists in the
 * rules prop. Through expose, it lets a parent validate all fields or one field and set, read,
 * remove or clear errors. Each change assigns a new Map to the errors ref instead of editing the
 * current one. The instance is provided under "cl-form", so descendants can read its props and
 * reach the exposed functions. The render output is one view around the default slot.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClFormClForm : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var name = "cl-form"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClFormClForm, __setupCtx: SetupContext) -> Any? = fun(__props: GenUniModulesCoolUiComponentsClFormClForm, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClFormClForm
            // 字段 -> 错误信息
            val errors = ref(Map<String, String>())
            // modelValue takes precedence. model is read only when modelValue is null, which is
            // also its default.
            val getData = fun(): Any? {
                return __props.modelValue ?: __props.model
            }
            // Looks up a field by name in whichever kind of container the data is. Any other type,
            // including null data, yields null, which checkRules then treats as an empty value.
            val getValue = fun(prop: String): Any? {
                val data = getData()
                return when (data) {
                    is UTSJSONObject -> data.getAny(prop)
                    is UTSObject -> data[prop]
                    is kotlin.collections.Map<*, *> -> data[prop]
                    else -> null
                }
            }
            // Null, whitespace-only strings and empty lists count as empty. 0, false and an empty
            // map count as filled.
            val isEmpty = fun(value: Any?): Boolean {
                return value == null || (value is String && value.trim() == "") || (value is List<*> && value.isEmpty())
            }
            // 按规则校验单个字段，返回第一条错误信息
            val checkRules = fun(prop: String, value: Any?): String? {
                // A field with no entry in rules always passes. Rules run in order and the first
                // failure ends the check, so an earlier rule's message hides any later ones.
                val rules = __props.rules.get(prop) ?: return null
                for (rule in rules) {
                    if (rule.required == true && isEmpty(value)) {
                        return rule.message ?: (prop + "不能为空")
                    }
                    // An empty value that is not required skips the rest of this rule, so min,
                    // max, pattern and validator never receive an empty value.
                    if (isEmpty(value)) {
                        continue
                    }
                    // min and max compare a length for strings and lists but the value itself for
                    // numbers. "abc" gives 3, a two-item list gives 2, and 7 gives 7, so min=5
                    // rejects "abc" and accepts 7. Other types skip both bounds.
                    val len: Number? = when (value) {
                        is String -> value.length
                        is List<*> -> value.size
                        is Number -> value
                        else -> null
                    }
                    if (rule.min != null && len != null && len.toDouble() < rule.min!!.toDouble()) {
                        return rule.message ?: ("长度不能小于" + rule.min)
                    }
                    if (rule.max != null && len != null && len.toDouble() > rule.max!!.toDouble()) {
                        return rule.message ?: ("长度不能大于" + rule.max)
                    }
                    // The pattern is tested against the value's string form, so a number is
                    // matched as its text.
                    if (rule.pattern != null && !rule.pattern!!.test(value.toString())) {
                        return rule.message ?: "格式不正确"
                    }
                    // If the validator returns a String, that string becomes the error message. If
                    // it returns false, the message falls back to rule.message or the generic
                    // failure text. Any other result, such as true or null, lets this rule pass.
                    val fn = rule.validator
                    if (fn != null) {
                        val r = fn(value)
                        if (r is String) {
                            return r
                        }
                        if (r == false) {
                            return rule.message ?: "校验失败"
                        }
                    }
                }
                return null
            }
            // Copies the current map, adds or overwrites the entry for prop, then assigns the
            // copy, so the ref gets a new Map on every call.
            val setError = fun(prop: String, message: String) {
                val next = Map<String, String>()
                next.putAll(errors.value)
                next.set(prop, message)
                errors.value = next
            }
            // Assigns nothing when prop has no error, so removing an absent error leaves the ref
            // untouched.
            val removeError = fun(prop: String) {
                if (errors.value.has(prop)) {
                    val next = Map<String, String>()
                    next.putAll(errors.value)
                    next.delete(prop)
                    errors.value = next
                }
            }
            val getError = fun(prop: String): String {
                return errors.value.get(prop) ?: ""
            }
            val validateField = fun(prop: String): String? {
                val msg = checkRules(prop, getValue(prop))
                if (msg != null) {
                    setError(prop, msg)
                } else {
                    removeError(prop)
                }
                return msg
            }
            // Rebuilds the error map from scratch, so errors for props not listed in rules,
            // including those added by setError, are dropped. valid is true only when no rule
            // failed. The callback runs synchronously, after errors.value has been assigned.
            val validate = fun(callback: (valid: Boolean, errors: UTSArray<ClFormValidateError>) -> Unit) {
                val list = _uA<ClFormValidateError>()
                val next = Map<String, String>()
                __props.rules.forEach(fun(rs: UTSArray<ClFormRule>, prop: String) {
                    val msg = checkRules(prop, getValue(prop))
                    if (msg != null) {
                        list.push(ClFormValidateError(prop, msg))
                        next.set(prop, msg)
                    }
                })
                errors.value = next
                callback(list.length == 0, list)
            }
            val clearValidate = fun() {
                errors.value = Map<String, String>()
            }
            __expose(_uM("validate" to validate, "validateField" to validateField, "clearValidate" to clearValidate, "setError" to setError, "removeError" to removeError, "getError" to getError))
            // expose runs before provide, so a child that reaches getError through this provided
            // instance finds it already in $exposed.
            provide("cl-form", _ctx)
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("cl-form", __props.pt.getString("className")))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("pt" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "modelValue" to _uM("default" to null), "model" to _uM("default" to null), "rules" to _uM("type" to "Map", "default" to fun(): Map<String, UTSArray<ClFormRule>> {
            return Map<String, UTSArray<ClFormRule>>()
        }), "labelPosition" to _uM("type" to "String", "default" to "left"), "labelWidth" to _uM("type" to "String", "default" to "140rpx"), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "pt",
            "rules",
            "labelPosition",
            "labelWidth",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
    open var pt: UTSJSONObject by `$props`
    open var modelValue: Any? by `$props`
    open var model: Any? by `$props`
    open var rules: Map<String, UTSArray<ClFormRule>> by `$props`
    open var labelPosition: String by `$props`
    open var labelWidth: String by `$props`
    open var disabled: Boolean by `$props`
    /**
     * Each accessor reads the function stored by __expose from $exposed and casts it to the
     * declared type. The setter writes back through setRefValue.
     */
    open var validate: (callback: (valid: Boolean, errors: UTSArray<ClFormValidateError>) -> Unit) -> Unit
        get() {
            return unref(this.`$exposed`["validate"]) as (callback: (valid: Boolean, errors: UTSArray<ClFormValidateError>) -> Unit) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "validate", value)
        }
    open var validateField: (prop: String) -> String?
        get() {
            return unref(this.`$exposed`["validateField"]) as (prop: String) -> String?
        }
        set(value) {
            setRefValue(this.`$exposed`, "validateField", value)
        }
    open var clearValidate: () -> Unit
        get() {
            return unref(this.`$exposed`["clearValidate"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "clearValidate", value)
        }
    open var removeError: (prop: String) -> Unit
        get() {
            return unref(this.`$exposed`["removeError"]) as (prop: String) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "removeError", value)
        }
    open var getError: (prop: String) -> String
        get() {
            return unref(this.`$exposed`["getError"]) as (prop: String) -> String
        }
        set(value) {
            setRefValue(this.`$exposed`, "getError", value)
        }
}
val GenUniModulesCoolUiComponentsClFormClFormClass = CreateVueComponent(GenUniModulesCoolUiComponentsClFormClForm::class.java)
