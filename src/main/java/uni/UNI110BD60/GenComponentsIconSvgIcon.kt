/*
 * A thin wrapper that renders cl-icon and passes its own name, color and size props straight
 * through. It has no state, events or styles of its own.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA

/**
 * An icon named like the svg files the app ships ("openai-ai-line", ...), drawn through cl-icon.
 */
open class GenComponentsIconSvgIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var name: String by `$props`
    open var color: String by `$props`
    /**
     * Typed Any because the prop accepts both strings and numbers.
     */
    open var size: Any by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsIconSvgIcon) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            return fun(): Any? {
                // cl-icon is resolved on every render against the cool-ui icon class.
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                // Patch flag 8 with this list tells the renderer that only these three props
                // change, so updates compare just them.
                return _cV(_component_cl_icon, _uM("name" to __props.name, "color" to __props.color, "size" to __props.size), null, 8, _uA("name", "color", "size"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * Attributes not declared as props fall through to the cl-icon root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * name and color default to "", and size defaults to 20, typed as either String or Number.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to _uA("String", "Number"), "default" to 20)))
        var propsNeedCastKeys = _uA("name", "color", "size")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenComponentsIconSvgIconClass = CreateVueComponent(GenComponentsIconSvgIcon::class.java)
