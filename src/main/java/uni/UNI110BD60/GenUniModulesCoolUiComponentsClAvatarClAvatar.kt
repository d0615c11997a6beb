/*
 * Renders an avatar: a view with the cl-avatar class, plus rounded-full when rounded is true and
 * pt's className, wrapping a cl-image. The same size value is passed to the image as both width
 * and height, so the avatar is always square. pt goes through parsePt inside a computed, so it is
 * re-parsed only when the pt prop changes.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClAvatarClAvatar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var src: String? by `$props`;
    open var rounded: Boolean by `$props`;
    open var size: Any by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClAvatarClAvatar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val pt = computed(fun(): PassThroughProps {
                return parsePt<PassThroughProps>(__props.pt);
            }
            );
            return fun(): Any? {
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass);
                // Example: with rounded true the root gets cl-avatar, rounded-full and then
                // pt.value.className. A null src reaches the image as "", and the image always
                // gets its own className cl-avatar__image through pt.
                return _cE("view", _uM("class" to _nC(_uA(
                    "cl-avatar",
                    _uM("rounded-full" to __props.rounded),
                    pt.value.className
                ))), _uA(
                    _cV(_component_cl_image, _uM("src" to (__props.src ?: ""), "width" to __props.size, "height" to __props.size, "pt" to _uM("className" to "cl-avatar__image")), null, 8, _uA(
                        "src",
                        "width",
                        "height"
                    ))
                ), 2);
            }
            ;
        }
        ;
        var name = "cl-avatar"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var emits: Map<String, Any?> = _uM()
        /**
         * pt defaults through a factory, so each instance gets its own empty map. size accepts a
         * string or a number and defaults to 40, giving a 40 by 40 image. src defaults to "".
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): Any {
            return _uM<String, Any?>();
        }
        ), "src" to _uM("type" to "String", "default" to ""), "rounded" to _uM("type" to "Boolean", "default" to false), "size" to _uM("type" to _uA("String", "Number"), "default" to 40)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "rounded",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesCoolUiComponentsClAvatarClAvatarClass = CreateVueComponent(GenUniModulesCoolUiComponentsClAvatarClAvatar::class.java)
