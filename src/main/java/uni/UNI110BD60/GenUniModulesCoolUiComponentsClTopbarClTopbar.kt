/*
 * Draws a page top bar with three regions: a prepend area holding an optional back button, a
 * centred content area, and an append area. `pt` is parsed once into a JSON object, and class
 * names read from it are applied to the root, the back button and the title. The back button only
 * navigates through `router.back()` and emits no event. Every region can be extended or replaced
 * through the `prepend`, default and `append` slots.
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
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClTopbarClTopbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var title: String by `$props`;
    open var color: String by `$props`;
    open var backgroundColor: String by `$props`;
    open var showBack: Boolean by `$props`;
    open var backIcon: String by `$props`;
    open var safeAreaTop: Boolean by `$props`;
    open var fixed: Boolean by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClTopbarClTopbar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClTopbarClTopbar;
            // pt: className 作用于根节点，back/title 作用于返回按钮和标题
            val pt = computed(fun(): UTSJSONObject {
                return parsePt<UTSJSONObject>(__props.pt);
            }
            );
            // Navigation goes straight to the router, so a parent cannot intercept the back tap.
            // To handle it differently, set `showBack` to false and place its own button in the
            // `prepend` slot.
            fun gen_back_fn() {
                router.back();
            }
            val back = ::gen_back_fn;
            return fun(): Any? {
                // The icon component is looked up by name on each render, and the given component
                // class is passed alongside the name.
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass);
                // Fixed positioning and top safe-area padding are switched by class only.
                // `backgroundColor` defaults to "", which sets no visible colour.
                return _cE("view", _uM("class" to _nC(_uA(
                    "cl-topbar",
                    _uM("cl-topbar--fixed" to __props.fixed, "cl-topbar--safe-area-top" to __props.safeAreaTop),
                    pt.value.getString("className")
                )), "style" to _nS(_uM<String, Any?>("backgroundColor" to __props.backgroundColor))), _uA(
                    _cE("view", _uM("class" to "cl-topbar__prepend"), _uA(
                        if (__props.showBack) {
                            // The back icon uses the same `color` as the title and a fixed size of
                            // 24.
                            _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                "cl-topbar__back",
                                pt.value.getString("back.className")
                            )), "onClick" to back), _uA(
                                _cV(_component_cl_icon, _uM("name" to __props.backIcon, "color" to __props.color, "size" to 24))
                            ))
                        } else {
                            null
                        },
                        renderSlot(_ctx.`$slots`, "prepend")
                    )),
                    _cE("view", _uM("class" to "cl-topbar__content"), _uA(
                        renderSlot(_ctx.`$slots`, "default", null, fun(): Any? {
                            return _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "cl-topbar__title",
                                    pt.value.getString("title.className")
                                )), "style" to _nS(_uM<String, Any?>("color" to __props.color))), _tD(__props.title), 1)
                            );
                        })
                    )),
                    _cE("view", _uM("class" to "cl-topbar__append"), _uA(
                        renderSlot(_ctx.`$slots`, "append")
                    ))
                ), 6);
            }
            ;
        }
        ;
        var name = "cl-topbar"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * By default the back button is shown with the "back" icon; the bar is neither fixed nor
         * padded for the safe area.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): Any {
            return _uM<String, Any?>();
        }
        ), "title" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "backgroundColor" to _uM("type" to "String", "default" to ""), "showBack" to _uM("type" to "Boolean", "default" to true), "backIcon" to _uM("type" to "String", "default" to "back"), "safeAreaTop" to _uM("type" to "Boolean", "default" to false), "fixed" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "title",
            "color",
            "backgroundColor",
            "showBack",
            "backIcon",
            "safeAreaTop",
            "fixed"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component class used to register and create `cl-topbar` instances.
 */
val GenUniModulesCoolUiComponentsClTopbarClTopbarClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTopbarClTopbar::class.java)
