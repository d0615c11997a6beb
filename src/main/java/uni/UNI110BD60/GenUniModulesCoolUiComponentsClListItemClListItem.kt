/*
 * Renders one list row with, in order, an optional icon, a label, a right-aligned content area
 * holding optional text and then the default slot, and an optional trailing arrow. Touch handlers
 * set a local isHover flag, and that flag adds the hover class (a light grey background) while a
 * finger is down. Classes from the parsed pt object go on the root, the inner row, the icon, the
 * label and the content text, each read through a safe call, so a missing sub-object gives null
 * there.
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesCoolUiComponentsClListItemClListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var pt: Any by `$props`;
    open var label: String by `$props`;
    open var content: String by `$props`;
    open var icon: String by `$props`;
    open var arrow: Boolean by `$props`;
    open var hoverable: Boolean by `$props`;
    open var disabled: Boolean by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClListItemClListItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClListItemClListItem;
            // Parsed again whenever the pt prop changes. The render reads className and the inner,
            // icon, label and content entries from this result.
            val pt = computed<ClListItemPassThrough>(fun(): ClListItemPassThrough {
                return parsePt<ClListItemPassThrough>(__props.pt)
            }
            )
            // Local press state. It is true only between a touch start on an enabled, hoverable
            // row and the next touch end or cancel.
            val isHover = ref<Boolean>(false)
            // 可点击的行在按下时高亮；点击事件由外层 onClick 透传到根节点
            val onTouchStart = fun() {
                // Both flags are read at touch time. A row with hoverable false, or with disabled
                // true, never highlights: hoverable=true with disabled=true leaves isHover false.
                if (__props.hoverable && !__props.disabled) {
                    isHover.value = true
                }
            }
            // Used for both touchend and touchcancel, so the highlight also clears when the system
            // interrupts the gesture.
            val onTouchEnd = fun() {
                isHover.value = false
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("cl-list-item", _uM("cl-list-item--hover" to isHover.value, "cl-list-item--disabled" to __props.disabled), pt.value.className)), "onTouchstart" to onTouchStart, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchEnd), _uA(
                    _cE("view", _uM("class" to _nC(_uA("cl-list-item__inner", pt.value.inner?.className))), _uA(
                        if (__props.icon != "") {
                            _cE("view", _uM("class" to _nC(_uA("cl-list-item__icon", __props.icon, pt.value.icon?.className))))
                        } else {
                            null
                        },
                        _cE("text", _uM("class" to _nC(_uA("cl-list-item__label", pt.value.label?.className))), _tD(__props.label), 1),
                        _cE("view", _uM("class" to "cl-list-item__content"), _uA(
                            if (__props.content != "") {
                                _cE("text", _uM("class" to _nC(_uA("cl-list-item__content-text", pt.value.content?.className))), _tD(__props.content), 1)
                            } else {
                                null
                            },
                            renderSlot(_ctx.`$slots`, "default")
                        )),
                        if (__props.arrow) {
                            _cE("view", _uM("class" to "cl-list-item__arrow"))
                        } else {
                            null
                        }
                    ))
                ))
            }
        }
        var name = "cl-list-item"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The inner row has a fixed height of 96rpx. The content area takes the remaining
                // width with flex 1 and pushes its children to the right end.
                return _uM("cl-list-item__inner" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "height" to "96rpx")), "cl-list-item__content" to _pS(_uM("flex" to 1, "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")), "cl-list-item--hover" to _pS(_uM("backgroundColor" to "#f5f5f5")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "label" to _uM("type" to "String", "default" to ""), "content" to _uM("type" to "String", "default" to ""), "icon" to _uM("type" to "String", "default" to ""), "arrow" to _uM("type" to "Boolean", "default" to false), "hoverable" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "label",
            "content",
            "icon",
            "arrow",
            "hoverable",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUiComponentsClListItemClListItemClass = CreateVueComponent(GenUniModulesCoolUiComponentsClListItemClListItem::class.java)
