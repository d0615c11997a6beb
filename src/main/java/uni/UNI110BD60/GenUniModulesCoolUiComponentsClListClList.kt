/*
 * Renders a grouping container: a single root view whose classes combine the fixed cl-list class,
 * a cl-list--border modifier while border is true, and any className string found in pt, with the
 * caller's default slot as its only content. The setup function builds one computed class value
 * from the props and returns a render function that runs again whenever border or pt changes.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClListClList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var border: Boolean by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClListClList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClListClList;
            // Yields null when pt is not a UTSJSONObject or has no string className. With pt
            // {className: "mt-2"}, the value is "mt-2", which is added after the fixed classes.
            val ptClass = computed<String?>(fun(): String? {
                return (__props.pt as? UTSJSONObject)?.getString("className")
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("cl-list", _uM("cl-list--border" to __props.border), ptClass.value))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        var name = "cl-list"
        /**
         * Built lazily on first access and then reused, while the styles0 getter creates a new map
         * each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Hidden overflow clips the child rows to the 24rpx rounded corners of the white
                // background.
                return _uM("cl-list" to _pS(_uM("backgroundColor" to "#ffffff", "borderRadius" to "24rpx", "overflow" to "hidden")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The pt default is a factory function, so each instance gets its own empty object instead
         * of sharing one.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "border" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "border"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUiComponentsClListClListClass = CreateVueComponent(GenUniModulesCoolUiComponentsClListClList::class.java)
