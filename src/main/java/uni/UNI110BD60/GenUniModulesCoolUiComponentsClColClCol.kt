/*
 * Renders one column of a 24-column grid. span and offset become a percentage width and left
 * margin, and the gutter of the cl-row parent is split into equal left and right padding. colStyle
 * is computed from span, offset and the row's gutter and applied inline. The root carries the
 * cl-col and cl-col-<span> classes and renders the default slot as its content.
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

open class GenUniModulesCoolUiComponentsClColClCol : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var span: Number by `$props`;
    open var offset: Number by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClColClCol) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClColClCol;
            // 间距取自父组件 cl-row
            val row = useParent("cl-row") as GenUniModulesCoolUiComponentsClRowClRow?;
            val pt = computed(fun(): PassThroughProps {
                return parsePt<PassThroughProps>(__props.pt);
            }
            );
            val colStyle = computed(fun(): Map<String, Any?> {
                // When row is null or its gutter is null, the padding is 0.0px on each side.
                val gutter = row?.gutter ?: 0;
                // Example: span 12, offset 6 and gutter 20 give a width of 50.0%, a marginLeft of
                // 25.0% and 10.0px of padding on each side. The default span of 24 gives 100.0%,
                // and span 0 gives 0.0%.
                return _uM(
                    "width" to (__props.span.toDouble() / 24 * 100).toString() + "%",
                    "marginLeft" to (__props.offset.toDouble() / 24 * 100).toString() + "%",
                    "paddingLeft" to (gutter.toDouble() / 2).toString() + "px",
                    "paddingRight" to (gutter.toDouble() / 2).toString() + "px"
                );
            }
            );
            return fun(): Any? {
                // The span class uses the raw number, so span 12 adds cl-col-12. This file's
                // styles define no rules for any cl-col class.
                return _cE("view", _uM("class" to _nC(_uA(
                    "cl-col",
                    "cl-col-" + _tD(__props.span),
                    pt.value.className
                )), "style" to _nS(colStyle.value)), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 6);
            }
            ;
        }
        ;
        var name = "cl-col"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): Any {
            return _uM<String, Any?>();
        }
        ), "span" to _uM("type" to "Number", "default" to 24), "offset" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "span",
            "offset"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesCoolUiComponentsClColClColClass = CreateVueComponent(GenUniModulesCoolUiComponentsClColClCol::class.java)
