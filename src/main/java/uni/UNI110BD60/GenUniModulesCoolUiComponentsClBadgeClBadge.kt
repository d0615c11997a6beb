/*
 * Renders a small badge: a view whose classes come from type, dot, position and pt's className,
 * with the value printed inside unless the badge is a dot. Appearance is carried only by those
 * classes. This file styles only cl-badge and cl-badge--dot, so type classes such as
 * cl-badge--error get no rules here.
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClBadgeClBadge : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var type: String by `$props`;
    open var dot: Boolean by `$props`;
    open var value: Any? by `$props`;
    open var position: Boolean by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClBadgeClBadge) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            // className is read only when pt is a UTSJSONObject. Any other pt value yields null,
            // which adds no class.
            val ptClass = computed<String?>(fun(): String? {
                return (__props.pt as? UTSJSONObject)?.getString("className")
            }
            )
            return fun(): Any? {
                // Example: type "error", dot false and position true give cl-badge,
                // cl-badge--error and cl-badge--position.
                return _cE("view", _uM("class" to _nC(_uA("cl-badge", "cl-badge--" + __props.type, _uM("cl-badge--dot" to __props.dot, "cl-badge--position" to __props.position), ptClass.value))), _uA(
                    if (!__props.dot && __props.value != null) {
                        _cE("text", _uM("class" to "cl-badge__text"), _tD(__props.value))
                    } else {
                        null
                    }
                ))
            }
        }
        var name = "cl-badge"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The dot variant is a fixed 10rpx square with its horizontal padding set to 0,
                // replacing the base pill's 8rpx padding.
                return _uM("cl-badge" to _pS(_uM("borderRadius" to "100rpx", "paddingLeft" to "8rpx", "paddingRight" to "8rpx")), "cl-badge--dot" to _pS(_uM("width" to "10rpx", "height" to "10rpx", "paddingLeft" to 0, "paddingRight" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "type" to _uM("type" to "String", "default" to "error"), "dot" to _uM("type" to "Boolean", "default" to false), "value" to _uM("default" to null), "position" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "type",
            "dot",
            "position"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUiComponentsClBadgeClBadgeClass = CreateVueComponent(GenUniModulesCoolUiComponentsClBadgeClBadge::class.java)
