/*
 * Renders a horizontal row of tabs from `list` and marks the tab whose value equals `modelValue`
 * as active. A computed `items` array turns each list entry into an `Item` carrying label, value,
 * disabled flag and active state, and the render function draws one clickable view per `Item`.
 * Tapping a tab goes through `onTap`, which only emits events: the active tab moves only after the
 * parent writes the new `modelValue` back. Each tab can be replaced through the `item` slot, which
 * receives the `Item` and its active flag.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nS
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
import io.dcloud.uts.numberEquals

open class GenUniModulesCoolUiComponentsClTabsClTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Read as a JSON object; only its `className` key is used, and it is added to the root view.
     */
    open var pt: Any by `$props`;
    open var modelValue: Any? by `$props`;
    open var list: UTSArray<ClTabsItem> by `$props`;
    open var showLine: Boolean by `$props`;
    open var color: String by `$props`;
    open var unColor: String by `$props`;
    open var height: Any? by `$props`;
    open var disabled: Boolean by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesCoolUiComponentsClTabsClTabs) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesCoolUiComponentsClTabsClTabs;
            // If `pt` is not a `UTSJSONObject` the cast gives null, so no extra class is added.
            val ptClass = computed<String?>(fun(): String? {
                return (__props.pt as? UTSJSONObject)?.getString("className")
            }
            )
            // 标签文字取 label，未给出时取 name
            val items = computed<UTSArray<Item>>(fun(): UTSArray<Item> {
                // Recomputed whenever `list` or `modelValue` changes. A missing value becomes ""
                // and a missing disabled flag becomes false. `isActive` is set on every entry
                // whose value matches `modelValue`, so duplicate values mark several tabs active
                // at once.
                return __props.list.map(fun(e: ClTabsItem): Item {
                    return Item(e.label ?: e.name ?: "", e.value ?: "", e.disabled ?: false, numberEquals(e.value, __props.modelValue))
                }
                )
            }
            )
            // 切换到另一项时先更新 v-model，再通知 change
            val onTap = fun(item: Item) {
                // Nothing is emitted when the whole component is disabled, when the tab is
                // disabled, or when the tab is already active, so tapping the current tab never
                // fires `change`.
                if (__props.disabled || item.disabled || item.isActive) {
                    return
                }
                __ins.emit("update:modelValue", item.value)
                __ins.emit("change", item.value)
            }
            return fun(): Any? {
                // A non-null height is printed as-is with "px" appended, for example 48 becomes
                // "48px"; null falls back to "auto".
                return _cE("view", _uM("class" to _nC(_uA("cl-tabs", ptClass.value)), "style" to _nS(_uM("height" to (if (__props.height != null) _tD(__props.height) + "px" else "auto")))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(item, index, __index, _cached): Any {
                        // Tabs are keyed by list index, so reordering `list` reuses nodes by
                        // position rather than by value.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("cl-tabs__item", _uM("is-active" to item.isActive, "is-disabled" to item.disabled))), "onClick" to fun() {
                            onTap(item)
                        }), _uA(
                            renderSlot(_ctx.`$slots`, "item", GenUniModulesCoolUiComponentsClTabsClTabsSlotDataItem(item = item, active = item.isActive), fun(): Any? {
                                return _uA(
                                    _cE("text", _uM("class" to "cl-tabs__item-label", "style" to _nS(_uM("color" to (if (item.isActive) __props.color else __props.unColor)))), _tD(item.label), 5),
                                    if (item.isActive && __props.showLine) {
                                        _cE("view", _uM("class" to "cl-tabs__line", "style" to _nS(_uM("backgroundColor" to __props.color))))
                                    } else {
                                        null
                                    }
                                )
                            }
                            )
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ), 6)
            }
        }
        var name = "cl-tabs"
        /**
         * Built once on first access from `styles0`, which holds the root, item and underline
         * rules.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "cl-tabs__item" to _pS(_uM("paddingLeft" to "24rpx", "paddingRight" to "24rpx", "alignItems" to "center")), "cl-tabs__line" to _pS(_uM("height" to "4rpx", "width" to "40rpx", "borderRadius" to "4rpx", "marginTop" to "6rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `update:modelValue` and `change` are both emitted with the tapped item's value, in that
         * order.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * Defaults: empty `pt`, `modelValue` "", an empty list, line shown, teal active colour,
         * grey inactive colour, and a null height, which renders as "auto".
         */
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "modelValue" to _uM("default" to ""), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<ClTabsItem> {
            return _uA()
        }
        ), "showLine" to _uM("type" to "Boolean", "default" to true), "color" to _uM("type" to "String", "default" to "#14b8a6"), "unColor" to _uM("type" to "String", "default" to "#404040"), "height" to _uM("default" to null), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pt",
            "modelValue",
            "list",
            "showLine",
            "color",
            "unColor",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Component class used to register and create `cl-tabs` instances.
 */
val GenUniModulesCoolUiComponentsClTabsClTabsClass = CreateVueComponent(GenUniModulesCoolUiComponentsClTabsClTabs::class.java)
