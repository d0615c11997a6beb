/*
 * Shows a modal popup whose open state lives in the local visible ref and is mirrored to the
 * parent through v-model. open and close change visible and emit update:modelValue plus open or
 * close. A watcher on modelValue calls them when the parent changes the prop, and the same
 * functions are exposed so a parent can drive the popup directly. When closed, the render function
 * outputs only an empty wrapper. When open, it draws a mask, a panel placed by direction, an
 * optional header and the default slot, adding class names from the pt prop.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClPopupClPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var modelValue: Boolean by `$props`;
    open var title: String by `$props`;
    open var direction: String by `$props`;
    open var size: Any? by `$props`;
    open var showHeader: Boolean by `$props`;
    open var showClose: Boolean by `$props`;
    /**
     * When false, tapping the mask does nothing; the header's close button still closes the popup.
     */
    open var maskClosable: Boolean by `$props`;
    open var open: () -> Unit
        get() {
            return unref(this.`$exposed`["open"]) as () -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value);
        }
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value);
        }
    open var isOpened: () -> Boolean
        get() {
            return unref(this.`$exposed`["isOpened"]) as () -> Boolean;
        }
        set(value) {
            setRefValue(this.`$exposed`, "isOpened", value);
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClPopupClPopup, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClPopupClPopup;
            // Parses the loose pt prop into ClPopupPassThrough. Being a computed value, it is
            // re-parsed only when pt changes, not on every render.
            val pt = computed<ClPopupPassThrough>(fun(): ClPopupPassThrough {
                return parsePt<ClPopupPassThrough>(__props.pt)
            }
            )
            // Starts false. Because the watcher below runs immediately, a modelValue of true opens
            // the popup during setup.
            val visible = ref<Boolean>(false)
            // 打开/关闭都经 v-model 告知外层，外层改 modelValue 时再同步回来
            val open = fun() {
                // The early return stops the open step from repeating. When the parent writes back
                // the true that open just emitted, the watcher calls open again, finds visible
                // already true, and no second open event fires.
                if (visible.value) {
                    return
                }
                visible.value = true
                __ins.emit("update:modelValue", true)
                __ins.emit("open")
            }
            val close = fun() {
                // Same guard as open. Because of it, the watcher's first run with modelValue false
                // emits nothing.
                if (!visible.value) {
                    return
                }
                visible.value = false
                __ins.emit("update:modelValue", false)
                __ins.emit("close")
            }
            val isOpened = fun(): Boolean {
                // Reports the local state, which can run ahead of the modelValue prop until the
                // parent applies the emitted update.
                return visible.value
            }
            val onMaskTap = fun() {
                if (__props.maskClosable) {
                    close()
                }
            }
            // Keeps visible in step with the prop. Whichever way the state changed first, open and
            // close's guards stop the loop after one round trip.
            watch(fun(): Boolean {
                return __props.modelValue
            }
            , fun(value: Boolean) {
                if (value) {
                    open()
                } else {
                    close()
                }
            }
            , WatchOptions(immediate = true))
            // The parent can call open, close and isOpened through a template ref without touching
            // modelValue; the emitted update still keeps v-model in step.
            __expose(_uM("open" to open, "close" to close, "isOpened" to isOpened))
            // 关闭时不渲染插槽内容
            return fun(): Any? {
                if (!visible.value) {
                    // Closed state: a bare wrapper with no mask or panel, marked by the is-closed
                    // class.
                    return _cE("view", _uM("class" to "cl-popup-wrapper is-closed"))
                }
                // direction picks the modifier classes on the wrapper and the panel. For example,
                // the default bottom gives cl-popup-wrapper--bottom and cl-popup--bottom, and of
                // these only cl-popup--bottom has rules in styles0.
                return _cE("view", _uM("class" to _nC(_uA("cl-popup-wrapper", "cl-popup-wrapper--" + __props.direction))), _uA(
                    _cE("view", _uM("class" to _nC(_uA("cl-popup-mask", pt.value.mask?.className)), "onClick" to onMaskTap)),
                    _cE("view", _uM("class" to _nC(_uA("cl-popup", "cl-popup--" + __props.direction, pt.value.className))), _uA(
                        _cE("view", _uM("class" to _nC(_uA("cl-popup__inner", pt.value.inner?.className))), _uA(
                            if (__props.showHeader) {
                                _cE("view", _uM("class" to _nC(_uA("cl-popup__header", pt.value.header?.className))), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("cl-popup__title", pt.value.header?.text?.className))), _tD(__props.title), 1),
                                    if (__props.showClose) {
                                        // The close button closes the popup whatever maskClosable
                                        // is set to.
                                        _cE("view", _uM("class" to "cl-popup__close", "onClick" to close))
                                    } else {
                                        null
                                    }
                                ))
                            } else {
                                null
                            },
                            _cE("view", _uM("class" to _nC(_uA("cl-popup__container", pt.value.container?.className))), _uA(
                                renderSlot(_ctx.`$slots`, "default")
                            ))
                        ))
                    ))
                ))
            }
        }
        var name = "cl-popup"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A fixed full-screen wrapper at zIndex 1000 over a translucent black mask. The white
         * panel is absolutely placed, and the bottom modifier pins it to the left, right and
         * bottom edges.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-popup-wrapper" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "zIndex" to 1000)), "cl-popup-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)")), "cl-popup" to _pS(_uM("position" to "absolute", "backgroundColor" to "#ffffff")), "cl-popup--bottom" to _pS(_uM("left" to 0, "right" to 0, "bottom" to 0)), "cl-popup__header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "padding" to "24rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update:modelValue carries the new open state; open and close fire only on a real change
         * because of the guards.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "open" to null, "close" to null)
        /**
         * Defaults: popup closed, direction bottom, empty title, header, close button and
         * mask-closing all on. pt gets a fresh empty object per instance.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "modelValue" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to ""), "direction" to _uM("type" to "String", "default" to "bottom"), "size" to _uM("default" to ""), "showHeader" to _uM("type" to "Boolean", "default" to true), "showClose" to _uM("type" to "Boolean", "default" to true), "maskClosable" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Every prop but size is cast; size is the only one declared without a type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "modelValue",
            "title",
            "direction",
            "showHeader",
            "showClose",
            "maskClosable"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Class wrapper handed to the runtime to create cl-popup instances.
 */
val GenUniModulesCoolUiComponentsClPopupClPopupClass = CreateVueComponent(GenUniModulesCoolUiComponentsClPopupClPopup::class.java)
