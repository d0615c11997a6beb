/*
 * Renders an icon as a single "text" node with no children. The name prop is added as a class next
 * to cl-icon and any pass-through className. The color, size, width and height props become an
 * inline style, with size used as the font size. This file attaches no style rules to the name
 * class itself.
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClIconClIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var name: String by `$props`;
    open var color: String by `$props`;
    open var size: Any? by `$props`;
    open var width: Any? by `$props`;
    open var height: Any? by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClIconClIcon) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val pt = computed(fun(): PassThroughProps {
                return parsePt<PassThroughProps>(__props.pt);
            }
            );
            // 图标字体不绘制，名称作为 class 保留
            return fun(): Any? {
                // size, width and height each accept a string or a number and default to null. An
                // icon given only name and color therefore passes null for the font size, width
                // and height.
                return _cE("text", _uM("class" to _nC(_uA(
                    "cl-icon",
                    __props.name,
                    pt.value.className
                )), "style" to _nS(_uM<String, Any?>(
                    "color" to __props.color,
                    "fontSize" to __props.size,
                    "width" to __props.width,
                    "height" to __props.height
                ))), null, 6);
            }
            ;
        }
        ;
        var name = "cl-icon"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var emits: Map<String, Any?> = _uM()
        /**
         * pt defaults to a new empty map for each instance. size, width and height accept values
         * such as 24 or "48rpx" and are not listed in propsNeedCastKeys below.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): Any {
            return _uM<String, Any?>();
        }
        ), "name" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to _uA("String", "Number"), "default" to null), "width" to _uM("type" to _uA("String", "Number"), "default" to null), "height" to _uM("type" to _uA("String", "Number"), "default" to null)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "name",
            "color"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesCoolUiComponentsClIconClIconClass = CreateVueComponent(GenUniModulesCoolUiComponentsClIconClIcon::class.java)
