/*
 * Renders one native text node, either from `value` or from the default slot. Its class list and
 * inline style come from two computed values. `pt` supplies an extra class name, and `textStyle`
 * collects only the style keys whose props are set, so unset props leave inherited text styles
 * alone.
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClTextClText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var value: Any? by `$props`;
    open var color: String by `$props`;
    open var size: Any? by `$props`;
    open var ellipsis: Boolean by `$props`;
    open var lines: Number by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClTextClText) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClTextClText;
            // `pt` is parsed into `PassThroughProps`; only its `className` is used, added to the
            // root text node.
            val pt = computed(fun(): PassThroughProps {
                return parsePt<PassThroughProps>(__props.pt);
            }
            );
            // 省略号只影响显示，文本保持完整
            val textStyle = computed(fun(): Map<String, Any?> {
                // Starts empty and gains a key only for each prop that is set, so the default
                // `color` "" and `size` null add nothing.
                val style = _uM<String, Any?>();
                if (__props.color != "") {
                    style["color"] = __props.color;
                }
                if (__props.size != null) {
                    // The size is passed through unchanged, whether a number or a string with its
                    // own unit.
                    style["fontSize"] = __props.size;
                }
                // `lines` only matters together with the ellipsis: with `ellipsis` true and
                // `lines` 2 the style is `{lines: 2, textOverflow: "ellipsis"}`, while with
                // `ellipsis` false `lines` is ignored.
                if (__props.ellipsis) {
                    style["lines"] = __props.lines;
                    style["textOverflow"] = "ellipsis";
                }
                return style;
            }
            );
            return fun(): Any? {
                // The `cl-text--ellipsis` class follows the same flag as the inline ellipsis
                // style.
                return _cE("text", _uM("class" to _nC(_uA(
                    "cl-text",
                    pt.value.className,
                    _uM("cl-text--ellipsis" to __props.ellipsis)
                )), "style" to _nS(textStyle.value)), _uA(
                    if (__props.value != null) {
                        // Only null is checked, so a `value` of 0 or "" still replaces the slot
                        // content.
                        _tD(__props.value)
                    } else {
                        renderSlot(_ctx.`$slots`, "default")
                    }
                ), 6);
            }
            ;
        }
        ;
        var name = "cl-text"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): Any {
            return _uM<String, Any?>();
        }
        ), "value" to _uM("type" to _uA("String", "Number"), "default" to null), "color" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to _uA("String", "Number"), "default" to null), "ellipsis" to _uM("type" to "Boolean", "default" to false), "lines" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "color",
            "ellipsis",
            "lines"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component class used to register and create `cl-text` instances.
 */
val GenUniModulesCoolUiComponentsClTextClTextClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTextClText::class.java)
