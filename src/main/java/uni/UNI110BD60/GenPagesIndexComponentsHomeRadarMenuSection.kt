/*
 * Renders a wrapping grid of menu entries from the items prop and reports taps back to the parent.
 * setup exposes items as MenuItemType entries through a computed value. The render loop draws an
 * icon and a title for each entry. A tap always emits item-click with the entry, whatever its
 * disabled state.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenPagesIndexComponentsHomeRadarMenuSection : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * These are the raw entries from the parent. The prop is declared as an Array that defaults to
     * a new empty array, so with no items the grid renders no entries.
     */
    open var items: UTSArray<Any?> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexComponentsHomeRadarMenuSection) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val props = __props
            // Forwards to the instance's emit and passes any extra arguments on unchanged.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The whole menu entry goes with the event; the parent decides whether it is disabled.
            val emitItemClick = fun(item: MenuItemType){
                emit("item-click", item)
            }
            // Re-evaluates whenever items changes. The cast takes each element to be a
            // MenuItemType.
            val menuItems = computed(fun(): UTSArray<MenuItemType> {
                return props.items as UTSArray<MenuItemType>
            }
            )
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                return _cE("view", _uM("class" to "flex flex-row flex-wrap mt-4"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(menuItems.value, fun(item, __key, __index, _cached): Any {
                        // Each entry is keyed by its title, so titles are expected to be distinct
                        // within one items array.
                        return _cE("view", _uM("class" to "radar-menu-item flex flex-col items-center w--bracket-start-25-percent-bracket-end- mb-3", "key" to item.title, "onClick" to fun(){
                            emitItemClick(item)
                        }), _uA(
                            _cV(_component_cl_icon, _uM("name" to item.icon, "size" to 28, "color" to if (item.disabled == true) "#999" else "#1677ff"), null, 8, _uA("name", "color")),
                            _cV(_component_cl_text, _uM("color" to if (item.disabled == true) "#999" else "#333", "pt" to object : UTSJSONObject() {
                                var className = "text-sm mt-1"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(item.title)
                                )
                            }), "_" to 2), 1032, _uA("color"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }), 128)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * item-click is the only declared event.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null)
        /**
         * The default is a factory, so each instance gets its own empty array rather than sharing
         * one.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("items" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        })))
        var propsNeedCastKeys = _uA("items")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesIndexComponentsHomeRadarMenuSectionClass = CreateVueComponent(GenPagesIndexComponentsHomeRadarMenuSection::class.java)
