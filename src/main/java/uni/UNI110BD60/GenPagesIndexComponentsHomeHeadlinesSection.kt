/*
 * Renders a vertical list of headline rows from the `items` prop. Each row shows a title, a source
 * name, a relative time and, when present, a keyword badge, and tapping a row emits "item-click"
 * with that row's HeadTop. `setup` runs once per instance: it captures the instance, wraps
 * emitting in a local helper, derives `headlineItems` from the prop, and returns a render closure
 * that rebuilds the row tree from that computed value. The companion also holds the component's
 * options: no own styles, the single declared event, and the prop with its default.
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
import io.dcloud.uniapp.vue._cC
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

/**
 * Vue component whose companion supplies `setup` and the option maps read alongside it.
 */
open class GenPagesIndexComponentsHomeHeadlinesSection : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to `$props`. The elements are typed `Any?` here and are treated as HeadTop only
     * inside `setup`.
     */
    open var items: UTSArray<Any?> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexComponentsHomeHeadlinesSection) -> Any? = fun(__props): Any? {
            // The non-null assertion holds only while `setup` is running with a current instance.
            // Outside that, it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexComponentsHomeHeadlinesSection
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Emits the whole HeadTop, not just its id, so listeners receive every field of the
            // tapped row.
            val emitItemClick = fun(top: HeadTop){
                emit("item-click", top)
            }
            // The cast checks only that `items` is a UTSArray. Element types are checked later,
            // when the render closure reads fields such as `top.id` or `top.title`.
            val headlineItems = computed(fun(): UTSArray<HeadTop> {
                return props.items as UTSArray<HeadTop>
            }
            )
            // Reads `headlineItems.value` on each run, so the rows follow changes to `items`. An
            // empty array renders the outer view with no rows.
            return fun(): Any? {
                // Looks up the cl-text component each render, passing its class so the lookup can
                // resolve it.
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                return _cE("view", _uM("class" to "mt-4"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(headlineItems.value, fun(top, __key, __index, _cached): Any {
                        // Keying by `top.id` ties each rendered row to its headline across
                        // updates. The click closure captures this row's `top`, so each row emits
                        // its own item.
                        return _cE("view", _uM("class" to "w-full relative border-bottom py-2", "key" to top.id, "onClick" to fun(){
                            emitItemClick(top)
                        }), _uA(
                            _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 2, "color" to "#000", "class" to "ml-1", "pt" to object : UTSJSONObject() {
                                var className = "text-base mb--bracket-start-8rpx-bracket-end- font-bold"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(top.title)
                                )
                            }), "_" to 2), 1024),
                            _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                    var className = "text-xs"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(top.source_name)
                                    )
                                }), "_" to 2), 1024),
                                _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                    var className = "text-xs mx-1"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "·"
                                    )
                                }), "_" to 1)),
                                _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                    var className = "text-xs"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(top.relative_time)
                                    )
                                }), "_" to 2), 1024),
                                if (top.keyword != "") {
                                    _cE("view", _uM("key" to 0, "class" to "border-solid px--bracket-start-10rpx-bracket-end- py--bracket-start-6rpx-bracket-end- border border-gray-300 rounded--bracket-start-10rpx-bracket-end- ml-2"), _uA(
                                        _cV(_component_cl_text, _uM("color" to "#666", "pt" to object : UTSJSONObject() {
                                            var className = "text-xs"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(top.keyword)
                                            )
                                        }), "_" to 2), 1024)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }), 128)
                ))
            }
        }
        /**
         * Lazily built from an empty array, so the component defines no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "item-click" as the only event this component emits.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null)
        /**
         * The default is a factory, so each instance without `items` gets its own new empty array
         * rather than one shared instance.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("items" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        })))
        var propsNeedCastKeys = _uA("items")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Component handle built from this class's Java class. Other code can reference this value to
 * register the component.
 */
val GenPagesIndexComponentsHomeHeadlinesSectionClass = CreateVueComponent(GenPagesIndexComponentsHomeHeadlinesSection::class.java)
