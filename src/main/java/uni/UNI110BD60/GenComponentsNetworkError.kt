/*
 * Stateless banner: a red wifi-off icon and a fixed message in a centered row on a light red
 * background. It is built from cl-icon and cl-text on each render, with no props, events or
 * reactive reads.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA

/**
 * The offline banner the tab pages show while the network is down; it has no props or events.
 */
open class GenComponentsNetworkError : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsNetworkError) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                return _cE("view", _uM("class" to "network-error flex flex-row items-center justify-center py-2"), _uA(
                    _cV(_component_cl_icon, _uM("name" to "wifi-off-line", "size" to 16, "color" to "#f56c6c")),
                    _cV(_component_cl_text, _uM("color" to "#f56c6c", "pt" to object : UTSJSONObject() {
                        var className = "text-sm ml-1"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "网络连接失败，请检查网络设置"
                        )
                    }), "_" to 1))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Only the network-error class is defined here, and it sets the pale red background
            // behind the row.
            _nCS(_uA(_uM("network-error" to _pS(_uM("backgroundColor" to "#fef0f0")))))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // No props are declared and inheritAttrs is true, so every attribute given to the banner
        // falls through to its root view.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenComponentsNetworkErrorClass = CreateVueComponent(GenComponentsNetworkError::class.java)
