/*
 * Implements a button whose props select classes for type, size and variant flags, an optional
 * leading loading view or icon, and a cl-text label that renders the default slot. State consists
 * of two computed flags and one ref. isDisabled means disabled or loading, isInverse means a solid
 * style that needs white content, and isHover is set and cleared by the touch handlers. Taps are
 * ignored while isDisabled holds and are otherwise re-emitted as click and tap. The forwarding
 * functions below re-emit each platform button event to the parent under the same name, passing
 * the original event.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClButtonClButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var type: String by `$props`;
    open var size: String by `$props`;
    open var text: Boolean by `$props`;
    open var rounded: Boolean by `$props`;
    open var border: Boolean by `$props`;
    open var plain: Boolean by `$props`;
    open var icon: String by `$props`;
    open var color: String by `$props`;
    open var disabled: Boolean by `$props`;
    open var loading: Boolean by `$props`;
    open var openType: String by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClButtonClButton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClButtonClButton;
            val pt = computed<PassThrough__3>(fun(): PassThrough__3 {
                return parsePt<PassThrough__3>(__props.pt)
            }
            )
            // 禁用或加载中都不响应点击
            val isDisabled = computed<Boolean>(fun(): Boolean {
                // This flag feeds both the disabled attribute and the is-disabled class, so a
                // loading button also looks and acts disabled.
                return __props.disabled || __props.loading
            }
            )
            // 实心按钮上文字与图标为白色
            val isInverse = computed<Boolean>(fun(): Boolean {
                // Example: type "primary" with text and plain false gives true. Type "light" or
                // "info", or text or plain set to true, gives false.
                return !__props.text && !__props.plain && __props.type != "light" && __props.type != "info"
            }
            )
            // True only between a touchstart on an enabled button and the next touchend or
            // touchcancel. It drives the is-hover class.
            val isHover = ref<Boolean>(false)
            // These four handlers are built once per instance and reused on every render. The
            // platform event handlers inside the render closure are built again on each render.
            val onTap = OnTapHandler(isDisabled, __ins)
            val onTouchStart = OnTouchStartHandler(isDisabled, isHover)
            val onTouchEnd = OnTouchEndHandler(isHover)
            val onTouchCancel = OnTouchCancelHandler(isHover)
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                return _cE("button", _uM("class" to _nC(_uA("cl-button", "cl-button--" + __props.type, "cl-button--" + __props.size, _uM("is-text" to __props.text, "is-rounded" to __props.rounded, "is-border" to __props.border, "is-plain" to __props.plain, "is-disabled" to isDisabled.value, "is-loading" to __props.loading, "is-hover" to isHover.value), pt.value.className)), "open-type" to __props.openType, "disabled" to isDisabled.value, "onClick" to onTap, "onTouchstart" to onTouchStart, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchCancel, "onGetuserinfo" to OnGetUserInfoHandler(__ins), "onContact" to OnContactHandler(__ins), "onGetphonenumber" to OnGetPhoneNumberHandler(__ins), "onGetrealtimephonenumber" to OnGetRealtimePhoneNumberHandler(__ins), "onError" to OnErrorHandler(__ins), "onOpensetting" to OnOpenSettingHandler(__ins), "onLaunchapp" to OnLaunchAppHandler(__ins), "onChooseavatar" to OnChooseAvatarHandler(__ins), "onChooseaddress" to OnChooseAddressHandler(__ins), "onChooseinvoicetitle" to OnChooseInvoiceTitleHandler(__ins), "onAddgroupapp" to OnAddGroupAppHandler(__ins), "onSubscribe" to OnSubscribeHandler(__ins), "onLogin" to OnLoginHandler(__ins), "onAgreeprivacyauthorization" to OnAgreePrivacyAuthorizationHandler(__ins)), _uA(
                    if (__props.loading) {
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA("cl-button__loading", LoadingClassName(pt).className))))
                    } else if (__props.icon != "") {
                        _cV(_component_cl_icon, _uM("key" to 1, "name" to __props.icon, "pt" to IconClassName(pt, isInverse)), null, 8, _uA(
                            "name",
                            "pt"
                        ))
                    } else {
                        null
                    },
                    _cV(_component_cl_text, _uM("color" to (pt.value.label?.color ?: (if (__props.color != "") __props.color else if (isInverse.value) "#ffffff" else "")), "pt" to LabelClassName(pt)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        )
                    }), "_" to 1), 8, _uA(
                        "color",
                        "pt"
                    ))
                ), 42)
            }
        }
        /**
         * Re-emits the native getuserinfo event to the parent unchanged. Each function from here
         * through agreeprivacyauthorization follows the same one-line pattern with its own event
         * name.
         */
        fun `setup$lambda$12$gen_onGetUserInfo_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("getuserinfo", e)
        }
        fun `setup$lambda$12$gen_onContact_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("contact", e)
        }
        fun `setup$lambda$12$gen_onGetPhoneNumber_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("getphonenumber", e)
        }
        fun `setup$lambda$12$gen_onGetRealtimePhoneNumber_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("getrealtimephonenumber", e)
        }
        fun `setup$lambda$12$gen_onError_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("error", e)
        }
        fun `setup$lambda$12$gen_onLaunchApp_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("launchapp", e)
        }
        fun `setup$lambda$12$gen_onChooseAvatar_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("chooseavatar", e)
        }
        fun `setup$lambda$12$gen_onChooseAddress_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("chooseaddress", e)
        }
        fun `setup$lambda$12$gen_onChooseInvoiceTitle_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("chooseinvoicetitle", e)
        }
        fun `setup$lambda$12$gen_onAddGroupApp_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("addgroupapp", e)
        }
        fun `setup$lambda$12$gen_onLogin_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("login", e)
        }
        fun `setup$lambda$12$gen_onAgreePrivacyAuthorization_fn`(ins: ComponentInternalInstance, e: UniEvent) {
            ins.emit("agreeprivacyauthorization", e)
        }
        var name = "cl-button"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Only the primary type, the large size and the disabled state have rules here.
                // Other type and size classes, including the default cl-button--normal, keep the
                // base 66rpx height, and a disabled or loading button is drawn at half opacity.
                return _uM("cl-button" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderRadius" to "12rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "height" to "66rpx")), "cl-button--primary" to _pS(_uM("backgroundColor" to "#14b8a6")), "cl-button--large" to _pS(_uM("height" to "80rpx")), "is-disabled" to _pS(_uM("opacity" to 0.5)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares every event the button re-emits, so a parent can listen for click and tap as
         * well as each platform button event.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "tap" to null, "getuserinfo" to null, "contact" to null, "getphonenumber" to null, "getrealtimephonenumber" to null, "error" to null, "opensetting" to null, "launchapp" to null, "chooseavatar" to null, "chooseaddress" to null, "chooseinvoicetitle" to null, "addgroupapp" to null, "subscribe" to null, "login" to null, "agreeprivacyauthorization" to null)
        /**
         * With these defaults the button is a primary, normal-size, solid button with no icon or
         * colour, so its classes include cl-button--primary and cl-button--normal.
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "type" to _uM("type" to "String", "default" to "primary"), "size" to _uM("type" to "String", "default" to "normal"), "text" to _uM("type" to "Boolean", "default" to false), "rounded" to _uM("type" to "Boolean", "default" to false), "border" to _uM("type" to "Boolean", "default" to false), "plain" to _uM("type" to "Boolean", "default" to false), "icon" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "disabled" to _uM("type" to "Boolean", "default" to false), "loading" to _uM("type" to "Boolean", "default" to false), "openType" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "type",
            "size",
            "text",
            "rounded",
            "border",
            "plain",
            "icon",
            "color",
            "disabled",
            "loading",
            "openType"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

// 按钮点击：禁用/加载中时忽略，否则同时发出 click 与 tap
fun genOnTapFn(isDisabled: ComputedRef<Boolean>, ins: ComponentInternalInstance, e: UniPointerEvent) {
    if (isDisabled.value) {
        return
    }
    ins.emit("click", e)
    ins.emit("tap", e)
}

/**
 * Hover turns on only when the button is enabled, so a disabled or loading button never shows
 * is-hover.
 */
fun genOnTouchStartFn(isDisabled: ComputedRef<Boolean>, isHover: Ref<Boolean>) {
    if (!isDisabled.value) {
        isHover.value = true
    }
}

/**
 * Clears hover unconditionally, so a press that began while enabled still resets even if the
 * button became disabled in the meantime.
 */
fun genOnTouchEndFn(isHover: Ref<Boolean>) {
    isHover.value = false
}

/**
 * Applies the same reset for an interrupted touch, so is-hover does not stick when touchend never
 * arrives.
 */
fun genOnTouchCancelFn(isHover: Ref<Boolean>) {
    isHover.value = false
}

/**
 * Forwards opensetting with the original event. It and the subscribe forwarder below are declared
 * at file level, unlike the forwarding helpers inside the companion.
 */
fun genOnOpenSettingFn(ins: ComponentInternalInstance, e: UniEvent) {
    ins.emit("opensetting", e)
}

fun genOnSubscribeFn(ins: ComponentInternalInstance, e: UniEvent) {
    ins.emit("subscribe", e)
}

val GenUniModulesCoolUiComponentsClButtonClButtonClass = CreateVueComponent(GenUniModulesCoolUiComponentsClButtonClButton::class.java)
