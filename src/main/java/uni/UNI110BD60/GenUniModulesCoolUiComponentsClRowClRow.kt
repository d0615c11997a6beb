/*
 * Renders a row container: a view carrying the cl-row class plus any className parsed from the pt
 * prop, wrapping the default slot. The parse runs in a computed value, so render reads a cached
 * result that is rebuilt only when pt changes.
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

open class GenUniModulesCoolUiComponentsClRowClRow : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    /**
     * Declared as a Number with default 0 and listed for casting.
     */
    open var gutter: Number by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClRowClRow) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClRowClRow;
            // parsePt turns the loose pt map into PassThroughProps; render reads only its
            // className.
            val pt = computed(fun(): PassThroughProps {
                return parsePt<PassThroughProps>(__props.pt);
            }
            );
            return fun(): Any? {
                // When pt carries no className, the row has just cl-row.
                return _cE("view", _uM("class" to _nC(_uA(
                    "cl-row",
                    pt.value.className
                ))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 2);
            }
            ;
        }
        ;
        var name = "cl-row"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var emits: Map<String, Any?> = _uM()
        /**
         * pt defaults to a new empty map for each instance, so instances never share one default
         * object.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): Any {
            return _uM<String, Any?>();
        }
        ), "gutter" to _uM("type" to "Number", "default" to 0)))
        /**
         * Both props are cast to their declared types, pt as Object and gutter as Number.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "gutter"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Class wrapper handed to the runtime to create cl-row instances.
 */
val GenUniModulesCoolUiComponentsClRowClRowClass = CreateVueComponent(GenUniModulesCoolUiComponentsClRowClRow::class.java)
