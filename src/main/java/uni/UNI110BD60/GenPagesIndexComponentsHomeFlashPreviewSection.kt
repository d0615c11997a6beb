/*
 * Renders the flash-news preview block of the home page: a section title row followed by one row
 * per news item from the `items` prop, at most three. The prop is read through a computed cast to
 * `FlashNews` and then trimmed by a second computed, so both follow prop changes. Each row shows a
 * red dot, the creation time as "HH:mm" and one line of text. A row click emits "item-click" with
 * that news object, and the title's more action emits "more".
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesIndexComponentsHomeFlashPreviewSection : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Delegated to `$props`; when the parent passes nothing, the default factory below yields an
     * empty array, so no rows render and only the title row shows.
     */
    open var items: UTSArray<Any?> by `$props`

    companion object {
        var setup: (__props: GenPagesIndexComponentsHomeFlashPreviewSection) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexComponentsHomeFlashPreviewSection
            val _cache = __ins.renderCache
            val currentItems = computed(fun(): UTSArray<FlashNews> {
                return __props.items as UTSArray<FlashNews>
            }
            )
            // the preview shows only the first three items
            val topItems = computed(fun(): UTSArray<FlashNews> {
                // slice stops at the array length: 5 items give indices 0 to 2, while 2 items give
                // both and no error.
                return currentItems.value.slice(0, 3)
            }
            )
            // Forwards to the instance emitter; the event names used here match the keys declared
            // in `emits`.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            fun formatTimeLabel(value: Any?): String {
                // An empty string or null gives an empty label without calling `formatTime`, so a
                // row with no timestamp still renders its dot and text.
                return if (value == "" || value == null) {
                    ""
                } else {
                    formatTime(value, "HH:mm")
                }
            }
            // falls back to the content when the title is empty or the generic "快讯"
            fun gen_getFlashText_fn(news: FlashNews): String {
                // A title of "快讯" with content "Market opens" shows "Market opens"; a title of
                // "Rates cut" shows that title even when content is set.
                return if (news.title != "" && news.title != "快讯") {
                    news.title
                } else {
                    news.content
                }
            }
            val getFlashText = ::gen_getFlashText_fn
            fun gen_emitItemClick_fn(news: FlashNews) {
                emit("item-click", news)
            }
            val emitItemClick = ::gen_emitItemClick_fn
            // setup returns the render function, so reading `topItems.value` inside it makes the
            // list re-render whenever the items prop changes.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                return _cE("view", _uM("class" to "mt-4"), _uA(
                    _cV(unref(GenPagesIndexComponentsHomeSectionTitleClass), _uM("primary-text" to "7×24", "secondary-text" to "快讯", "onMore" to fun() {
                        emit("more")
                    }
                    ), null, 8, _uA(
                        "onMore"
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(topItems.value, fun(news: FlashNews, __key: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("class" to "dispath flex flex-row items-start justify-between pt-3", "key" to news.id, "onClick" to fun() {
                            emitItemClick(news)
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "flex flex-row items-center dispath-left mr-2 mt--bracket-start-2rpx-bracket-end-"), _uA(
                                _cE("view", _uM("class" to "w--bracket-start-20rpx-bracket-end- h--bracket-start-20rpx-bracket-end- rounded-full bg-red-200 flex items-center justify-center mr-1"), _uA(
                                    _cE("view", _uM("class" to "bg-red w--bracket-start-10rpx-bracket-end- h--bracket-start-10rpx-bracket-end- rounded-full"))
                                )),
                                _cV(_component_cl_text, _uM("color" to "#cbcbcb", "pt" to object : UTSJSONObject() {
                                    var className = "text-sm"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(formatTimeLabel(news.created_at))
                                    )
                                }
                                ), "_" to 2), 1024)
                            )),
                            _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 1, "class" to "flex-1", "color" to "#313131", "pt" to object : UTSJSONObject() {
                                var className = "-important-text-base"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(getFlashText(news))
                                )
                            }
                            ), "_" to 2), 1024)
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ))
            }
        }

        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("more" to null, "item-click" to null)
        /**
         * A factory rather than a shared array, so each instance gets its own empty default.
         */
        var props = _nP(_uM("items" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return _uA()
        }
        )))
        var propsNeedCastKeys = _uA(
            "items"
        )
        var components = _uM<String, CreateVueComponent>()
    }
}
/**
 * Wraps the class so parent components can reference this section by value.
 */
val GenPagesIndexComponentsHomeFlashPreviewSectionClass = CreateVueComponent(GenPagesIndexComponentsHomeFlashPreviewSection::class.java)
