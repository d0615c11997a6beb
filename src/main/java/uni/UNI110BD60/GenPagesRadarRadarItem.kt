/*
 * Defines a list-row component whose three texts are computed from the value prop and whose root
 * view emits itemClick with that same object. The row keeps no state of its own. Each computed
 * reads value again, so a parent that passes a new object gets the new texts.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * One row of radar results: title, then tag and time; a tap hands the raw item back through
 * itemClick.
 */
open class GenPagesRadarRadarItem(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    /**
     * The prop defaults to a new empty object from a factory, so an unset value renders three
     * empty strings.
     */
    open var value: UTSJSONObject by `$props`
    open var index: Number by `$props`
    companion object {
        /**
         * Name under which this component is declared.
         */
        var name = "RadarItem"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesRadarRadarItem) -> Any? = fun(__props: GenPagesRadarRadarItem): Any? {
            val __ins = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // A missing title key falls back to an empty string, so the text slot always receives
            // a String.
            val title = computed<String>(fun(): String {
                return __props.value.getString("title") ?: ""
            })
            // tag and time use the same empty-string fallback. For example, a value holding only
            // title A renders A with a blank tag and a blank time.
            val tag = computed<String>(fun(): String {
                return __props.value.getString("tag") ?: ""
            })
            val time = computed<String>(fun(): String {
                return __props.value.getString("time") ?: ""
            })
            // 点击条目，把原始数据交给父组件
            fun gen_onClick_fn() {
                emit("itemClick", __props.value)
            }
            val onClick = ::gen_onClick_fn
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                // The whole row is the tap target, so a tap on the title, the tag or the time
                // emits itemClick.
                return _cE("view", _uM("class" to "px-5 py-3 border-bottom", "onClick" to onClick), _uA(
                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_tD(title.value))
                    }), "_" to 1)),
                    _cE("view", _uM("class" to "flex flex-row justify-between items-center mt-2"), _uA(
                        _cV(_component_cl_text, _uM("color" to "primary", "pt" to object : UTSJSONObject() {
                            var className = "text-sm"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_tD(tag.value))
                        }), "_" to 1)),
                        _cV(_component_cl_text, _uM("color" to "#9B9B9B", "pt" to object : UTSJSONObject() {
                            var className = "text-sm"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_tD(time.value))
                        }), "_" to 1))
                    ))
                ), 8, _uA("onClick"))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * itemClick is the only declared event, and it carries the value object as its single
         * argument.
         */
        var emits: Map<String, Any?> = _uM("itemClick" to null)
        /**
         * index defaults to 0, and value defaults to a fresh empty object for each instance.
         */
        var props = _nP(_uM("value" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "index" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "value",
            "index"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Styles are built on first access, from the app-wide styles only.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}
val GenPagesRadarRadarItemClass = CreateVueComponent(GenPagesRadarRadarItem::class.java)
