/*
 * Shows a grey placeholder block while loading is true, and the default slot once loading is
 * false. The type prop picks a modifier class, and pt can add a className to whichever view is
 * shown.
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

open class GenUniModulesCoolUiComponentsClSkeletonClSkeleton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Typed as Any, so pt is read with a safe cast; anything that is not an object adds no class.
     */
    open var pt: Any by `$props`;
    open var type: String by `$props`;
    open var loading: Boolean by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClSkeletonClSkeleton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClSkeletonClSkeleton;
            val ptClass = computed<String?>(fun(): String? {
                return (__props.pt as? UTSJSONObject)?.getString("className")
            }
            )
            // 加载中显示占位块，加载完成后显示默认插槽
            return fun(): Any? {
                return if (__props.loading) {
                    // The modifier is "cl-skeleton--" plus type. The styles size only "text" and
                    // "circle", so other types get just the base background and corner radius.
                    _cE("view", _uM("class" to _nC(_uA("cl-skeleton", "cl-skeleton--" + __props.type, ptClass.value))))
                } else {
                    // Loaded content is wrapped in its own view, so the pt class still applies
                    // once loading ends.
                    _cE("view", _uM("class" to _nC(_uA("cl-skeleton__content", ptClass.value))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ))
                }
            }
        }
        var name = "cl-skeleton"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are in rpx; the circle's radius is larger than half its 80rpx size, which
                // makes it fully round.
                return _uM("cl-skeleton" to _pS(_uM("backgroundColor" to "#f0f0f0", "borderRadius" to "12rpx")), "cl-skeleton--text" to _pS(_uM("height" to "40rpx", "width" to "300rpx")), "cl-skeleton--circle" to _pS(_uM("height" to "80rpx", "width" to "80rpx", "borderRadius" to "100rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * loading defaults to true, so the placeholder shows until the parent sets it to false.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "type" to _uM("type" to "String", "default" to "text"), "loading" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "type",
            "loading"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUiComponentsClSkeletonClSkeletonClass = CreateVueComponent(GenUniModulesCoolUiComponentsClSkeletonClSkeleton::class.java)
