/*
 * Renders a wrapper view for the default slot, tagged with cl-safe-area and a modifier built from
 * the type prop, plus any className parsed from pt. type defaults to top, giving cl-safe-area and
 * cl-safe-area--top. The local style table is empty, so the look depends on those class names.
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
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClSafeAreaClSafeArea : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    /**
     * Any string is accepted and becomes a class suffix; for example, bottom gives
     * cl-safe-area--bottom.
     */
    open var type: String by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClSafeAreaClSafeArea) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClSafeAreaClSafeArea;
            // pt is parsed into PassThroughProps in a computed value, so it is parsed again only
            // when the prop changes.
            val pt = computed(fun(): PassThroughProps {
                return parsePt<PassThroughProps>(__props.pt);
            }
            );
            return fun(): Any? {
                // Classes in order: the base class, the type modifier, then the optional className
                // from pt.
                return _cE("view", _uM("class" to _nC(_uA(
                    "cl-safe-area",
                    "cl-safe-area--" + __props.type,
                    pt.value.className
                ))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 2);
            }
            ;
        }
        ;
        var name = "cl-safe-area"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var emits: Map<String, Any?> = _uM()
        /**
         * pt defaults to a new empty map for each instance; type defaults to top.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): Any {
            return _uM<String, Any?>();
        }
        ), "type" to _uM("type" to "String", "default" to "top")))
        /**
         * Both props are cast to their declared types, Object and String.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Class wrapper handed to the runtime to create cl-safe-area instances.
 */
val GenUniModulesCoolUiComponentsClSafeAreaClSafeAreaClass = CreateVueComponent(GenUniModulesCoolUiComponentsClSafeAreaClSafeArea::class.java)
