/*
 * Renders a picker: a trigger showing the selected option's label or a placeholder, and, while the
 * local visible ref is true, a panel listing every option. The selected option is the first whose
 * value matches modelValue under numberEquals. Choosing one emits update:modelValue and change and
 * closes the panel, leaving the parent to write the value back. Disabled state comes from the
 * disabled prop or an injected cl-form, and open and close are exposed so a parent can show or
 * hide the panel.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenUniModulesCoolUiComponentsClSelectClSelect : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var name = "cl-select"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClSelectClSelect, __setupCtx: SetupContext) -> Any? = fun(__props: GenUniModulesCoolUiComponentsClSelectClSelect, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            // Null when no ancestor provides cl-form; only the select's own disabled prop then
            // counts.
            val form = inject("cl-form") as GenUniModulesCoolUiComponentsClFormClForm?
            val visible = ref(false)
            val isDisabled = computed<Boolean>(fun(): Boolean {
                return __props.disabled || form?.disabled == true
            })
            // find stops at the first match, so with duplicate values the earlier option's label
            // shows. When nothing matches, the result is null and the trigger shows the
            // placeholder.
            val selected = computed<ClSelectOption?>(fun(): ClSelectOption? {
                return __props.options.find(fun(o: ClSelectOption): Boolean {
                    return numberEquals(o.value, __props.modelValue)
                })
            })
            val open = fun() {
                // Being disabled only blocks opening; close and select still work if the panel is
                // already open.
                if (!isDisabled.value) {
                    visible.value = true
                }
            }
            val close = fun() {
                visible.value = false
            }
            // Emits even when the option is already the current value, so tapping the active item
            // still fires change; the panel then closes.
            val select = fun(option: ClSelectOption) {
                __ins.emit("update:modelValue", option.value)
                __ins.emit("change", option.value)
                close()
            }
            // A parent can open or close the panel through a template ref; open still respects the
            // disabled state.
            __expose(_uM("open" to open, "close" to close))
            return fun(): Any? {
                val pt = __props.pt
                return _cE("view", _uM("class" to _nC(_uA("cl-select", pt.getString("className")))), _uA(
                    _cE("view", _uM("class" to _nC(_uA("cl-select-trigger", _uM("is-disabled" to isDisabled.value), pt.getString("trigger.className"))), "onClick" to open), _uA(
                        if (selected.value != null) {
                            _cE("text", _uM("key" to 0, "class" to "cl-select-trigger__text"), selected.value!!.label)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "cl-select-trigger__placeholder"), __props.placeholder)
                        },
                        _cE("text", _uM("class" to "cl-select-trigger__icon arrow-down-s-line"))
                    )),
                    if (visible.value) {
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA("cl-select-popup", pt.getString("popup.className")))), _uA(
                            _cE("view", _uM("class" to "cl-select-popup__header"), _uA(
                                _cE("text", _uM("class" to "cl-select-popup__title"), __props.title),
                                _cE("text", _uM("class" to "cl-select-popup__close", "onClick" to close), "取消")
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(__props.options, fun(option, index, __index, _cached): Any {
                                // Rows are keyed by index, and is-active marks every option whose
                                // value matches modelValue, not only the first match.
                                return _cE("view", _uM("key" to index, "class" to _nC(_uA("cl-select-popup__item", _uM("is-active" to numberEquals(option.value, __props.modelValue)))), "onClick" to fun() {
                                    select(option)
                                }), _uA(
                                    _cE("text", null, option.label)
                                ))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * Defaults: no value, an empty options array, disabled off, and the same text for
         * placeholder and title. pt and options get fresh objects per instance.
         */
        var props = _nP(_uM("pt" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "modelValue" to _uM("default" to null), "options" to _uM("type" to "Array", "default" to fun(): UTSArray<ClSelectOption> {
            return _uA()
        }), "placeholder" to _uM("type" to "String", "default" to "请选择"), "title" to _uM("type" to "String", "default" to "请选择"), "disabled" to _uM("type" to "Boolean", "default" to false)))
        /**
         * modelValue is left out of casting, like in cl-radio, so it can hold a value of any type.
         */
        var propsNeedCastKeys = _uA(
            "pt",
            "options",
            "placeholder",
            "title",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
    open var pt: UTSJSONObject by `$props`
    open var modelValue: Any? by `$props`
    open var options: UTSArray<ClSelectOption> by `$props`
    open var placeholder: String by `$props`
    open var title: String by `$props`
    open var disabled: Boolean by `$props`
    /**
     * Reads the function passed to expose in setup; on a disabled select, calling it leaves the
     * panel closed.
     */
    open var open: () -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
}
/**
 * Class wrapper handed to the runtime to create cl-select instances.
 */
val GenUniModulesCoolUiComponentsClSelectClSelectClass = CreateVueComponent(GenUniModulesCoolUiComponentsClSelectClSelect::class.java)
