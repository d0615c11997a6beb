/*
 * Renders an empty-state placeholder: one "view" with the cl-empty class, a cl-empty--fixed
 * modifier keyed on the fixed prop, and any className from the pass-through pt prop, holding a
 * single "text" node. That text node shows the text prop, or the default message run through t()
 * when text is empty.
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClEmptyClEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var text: String by `$props`;
    open var fixed: Boolean by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClEmptyClEmpty) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            // Derived from the pt prop so that the render function can read pt.value.className.
            // With no pt given, parsePt receives the empty map from the prop default.
            val pt = computed(fun(): PassThroughProps {
                return parsePt<PassThroughProps>(__props.pt);
            }
            );
            return fun(): Any? {
                // Only an exactly empty string counts as missing. text="" is the default and shows
                // the fallback message, while text=" " is not empty and is shown as it is.
                return _cE("view", _uM("class" to _nC(_uA(
                    "cl-empty",
                    _uM("cl-empty--fixed" to __props.fixed),
                    pt.value.className
                ))), _uA(
                    _cE("text", _uM("class" to "cl-empty__text"), _tD(if (__props.text != "") __props.text else t("暂无数据")), 1)
                ), 2);
            }
            ;
        }
        ;
        var name = "cl-empty"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var emits: Map<String, Any?> = _uM()
        /**
         * fixed defaults to true, so the cl-empty--fixed class is applied unless a caller passes
         * fixed=false. pt defaults through a factory, so each instance gets its own empty map.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): Any {
            return _uM<String, Any?>();
        }
        ), "text" to _uM("type" to "String", "default" to ""), "fixed" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "text",
            "fixed"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesCoolUiComponentsClEmptyClEmptyClass = CreateVueComponent(GenUniModulesCoolUiComponentsClEmptyClEmpty::class.java)
