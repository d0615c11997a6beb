/*
 * Provides a fixed, full-screen popup that parents show and hide through the exposed open and
 * close functions, reached via the matching accessors on the instance. A showPopup ref holds the
 * state. open and close are idempotent, and each real change emits change with show and the type
 * prop. While closed, only an empty hidden view renders, so slot content is created again on every
 * open. A tap on the mask always emits clickMask and closes the popup only when isMaskClick is
 * true.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesUniPopupComponentsUniPopupUniPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var type: String by `$props`;
    open var isMaskClick: Boolean by `$props`;
    /**
     * Reads through $exposed, so it returns the open closure that setup registered with __expose.
     */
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
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesUniPopupComponentsUniPopupUniPopup, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesUniPopupComponentsUniPopupUniPopup;
            val showPopup = ref<Boolean>(false)
            val open = fun() {
                // Returns early when already open, so repeated calls emit change only once.
                if (showPopup.value) {
                    return
                }
                showPopup.value = true
                __ins.emit("change", _uM("show" to true, "type" to __props.type))
            }
            val close = fun() {
                if (!showPopup.value) {
                    return
                }
                showPopup.value = false
                __ins.emit("change", _uM("show" to false, "type" to __props.type))
            }
            // 点击遮罩：通知外层，允许时关闭
            val onMaskClick = fun() {
                __ins.emit("clickMask")
                // With isMaskClick false, the parent still receives clickMask and decides for
                // itself whether to close.
                if (__props.isMaskClick) {
                    close()
                }
            }
            // Registers the closures that the open and close accessors unwrap.
            __expose(_uM("open" to open, "close" to close))
            // 关闭时不渲染内容
            return fun(): Any? {
                // The closed state renders no mask and no slot. The is-closed class also sets
                // display none.
                if (!showPopup.value) {
                    return _cE("view", _uM("class" to "uni-popup is-closed"))
                }
                // type is added as a class to both the root and the wrapper, so styles can target
                // each position.
                return _cE("view", _uM("class" to _nC(_uA("uni-popup", __props.type))), _uA(
                    _cE("view", _uM("class" to "uni-popup__mask", "onClick" to onMaskClick)),
                    _cE("view", _uM("class" to _nC(_uA("uni-popup__wrapper", __props.type))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ))
                ))
            }
        }
        var name = "uni-popup"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Fixed positioning with all sides at 0 and zIndex 99 makes the popup cover the
                // page. The mask dims the page, and the wrapper is anchored to the bottom edge.
                return _uM("uni-popup" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "zIndex" to 99)), "is-closed" to _uM(".uni-popup" to _uM("display" to "none")), "uni-popup__mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)")), "uni-popup__wrapper" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null, "clickMask" to null)
        /**
         * Defaults: type "bottom", and a mask tap closes the popup.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "bottom"), "isMaskClick" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "isMaskClick"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesUniPopupComponentsUniPopupUniPopupClass = CreateVueComponent(GenUniModulesUniPopupComponentsUniPopupUniPopup::class.java)
