/*
 * Shows an image inside a sized frame. The outer "view" takes the cl-image class, any className
 * from the parsed pt prop, and an inline width, height and borderRadius. The inner "image" node
 * receives only src and mode, with mode defaulting to aspectFill. Size and rounding are set on the
 * wrapper, not on the image node.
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

open class GenUniModulesCoolUiComponentsClImageClImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var src: String by `$props`;
    open var mode: String by `$props`;
    open var width: Any by `$props`;
    open var height: Any by `$props`;
    open var radius: Any? by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClImageClImage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val pt = computed(fun(): PassThroughProps {
                return parsePt<PassThroughProps>(__props.pt);
            }
            );
            return fun(): Any? {
                // radius maps to borderRadius and defaults to null, so a frame given no radius
                // passes null for it. width and height always carry a value because they have
                // defaults.
                return _cE("view", _uM("class" to _nC(_uA(
                    "cl-image",
                    pt.value.className
                )), "style" to _nS(_uM<String, Any?>(
                    "width" to __props.width,
                    "height" to __props.height,
                    "borderRadius" to __props.radius
                ))), _uA(
                    _cE("image", _uM("class" to "cl-image__inner", "src" to __props.src, "mode" to __props.mode), null, 8, _uA(
                        "src",
                        "mode"
                    ))
                ), 6);
            }
            ;
        }
        ;
        var name = "cl-image"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var emits: Map<String, Any?> = _uM()
        /**
         * width and height take a string or a number, such as 200 or "200rpx", and default to
         * "120rpx". An image given only src therefore sits in a 120rpx square. src defaults to "".
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): Any {
            return _uM<String, Any?>();
        }
        ), "src" to _uM("type" to "String", "default" to ""), "mode" to _uM("type" to "String", "default" to "aspectFill"), "width" to _uM("type" to _uA("String", "Number"), "default" to "120rpx"), "height" to _uM("type" to _uA("String", "Number"), "default" to "120rpx"), "radius" to _uM("type" to _uA("String", "Number"), "default" to null)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "src",
            "mode",
            "width",
            "height"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesCoolUiComponentsClImageClImageClass = CreateVueComponent(GenUniModulesCoolUiComponentsClImageClImage::class.java)
