/*
 * Pins slotted content to a fixed spot on screen. A computed style map turns the left, bottom,
 * width and height props into pixel strings and passes zIndex through, and the render function
 * applies that map to a single "view" that wraps the default slot. The disabled prop only toggles
 * the cl-float-view--disabled class. Nothing here moves the view, so its position changes only
 * when those props change. A static cl-float-view rule centres the slot content with flex.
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
import io.dcloud.uniapp.vue._nS
import io.dcloud.uts.plus

open class GenUniModulesCoolUiComponentsClFloatViewClFloatView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var left: Number by `$props`;
    open var bottom: Number by `$props`;
    open var width: Number by `$props`;
    open var height: Number by `$props`;
    open var zIndex: Number by `$props`;
    open var disabled: Boolean by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClFloatViewClFloatView) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            // _ctx is used only to reach this instance's slots inside the render function.
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClFloatViewClFloatView;
            // 固定在 left/bottom 的位置；disabled 时不可拖动（此处不做拖动）
            val viewStyle = computed<Map<String, Any?>>(fun(): Map<String, Any?> {
                // Each number is joined to "px" with the UTS plus. For example, left=10 and
                // width=40 give "10px" and "40px". zIndex stays a bare number because it takes no
                // unit.
                return _uM("position" to "fixed", "left" to (__props.left + "px"), "bottom" to (__props.bottom + "px"), "width" to (__props.width + "px"), "height" to (__props.height + "px"), "zIndex" to __props.zIndex)
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("cl-float-view", _uM("cl-float-view--disabled" to __props.disabled))), "style" to _nS(viewStyle.value)), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 4)
            }
        }
        var name = "cl-float-view"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each read, but styles reads it once through its lazy
         * delegate, so the class styles are built a single time.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-float-view" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With the defaults, a 40 by 40 px view sits 10 px from the left and bottom edges at
         * zIndex 100, not disabled.
         */
        var props = _nP(_uM("left" to _uM("type" to "Number", "default" to 10), "bottom" to _uM("type" to "Number", "default" to 10), "width" to _uM("type" to "Number", "default" to 40), "height" to _uM("type" to "Number", "default" to 40), "zIndex" to _uM("type" to "Number", "default" to 100), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "left",
            "bottom",
            "width",
            "height",
            "zIndex",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUiComponentsClFloatViewClFloatViewClass = CreateVueComponent(GenUniModulesCoolUiComponentsClFloatViewClFloatView::class.java)
