/*
 * Renders an icon as a single text node whose classes are uni-icons plus uniui-<type>, with inline
 * color and font size, and re-emits taps as click. The size prop accepts either a number, read as
 * px, or a string. A string that already ends in px or rpx is kept; any other string gets px
 * appended.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Props: type supplies the class suffix, color defaults to #333333, and size defaults to 16.
 */
open class GenUniModulesUniIconsComponentsUniIconsUniIcons : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var type: String by `$props`;
    open var color: String by `$props`;
    open var size: Any by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesUniIconsComponentsUniIconsUniIcons) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            // 数字尺寸按 px
            val fontSize = fun(): String {
                val size = __props.size
                // For example, 22 gives "22px", "22" gives "22px" and "30rpx" stays "30rpx".
                return if (size is Number) size.toString() + "px" else (if ((size as String).endsWith("px") || size.endsWith("rpx")) size else size + "px")
            }
            val onClick = fun() {
                __ins.emit("click")
            }
            // 图标字体不绘制，图标名作为 class（uniui-<type>）保留
            return fun(): Any? {
                // fontSize is recomputed on every render, so a change to size applies immediately.
                return _cE("text", _uM("class" to _nC(_uA(
                    "uni-icons",
                    "uniui-" + __props.type
                )), "style" to _nS(_uM<String, Any?>(
                    "color" to __props.color,
                    "fontSize" to fontSize()
                )), "onClick" to onClick), null, 6);
            }
            ;
        }
        ;
        var name = "uni-icons"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-icons" to _pS(_uM("fontFamily" to "uniicons", "textDecoration" to "none", "textAlign" to "center")))
            }
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * size accepts both Number and String, which is why fontSize checks the runtime type
         * before formatting.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "#333333"), "size" to _uM("type" to _uA("Number", "String"), "default" to 16)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "color",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java)
