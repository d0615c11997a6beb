/*
 * Renders one row of a ranked hot-article list: a numbered badge whose background color depends on
 * rank, then the article title clipped to two lines. Setup turns the untyped value prop into a
 * NewsItemType through a JSON round trip and colors the badge from the zero-based index prop. It
 * then returns the render function. Tapping the row emits item-click with the raw value prop, not
 * the parsed item.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS")
open class GenPagesHomePageComponentsHotArticle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * newsItem casts this to UTSJSONObject; when the parent passes nothing, the props default
     * supplies an empty object, so the cast still holds.
     */
    open var value: Any by `$props`
    /**
     * Zero-based; the badge shows index + 1, so index 0 displays 1 in red.
     */
    open var index: Number by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesHomePageComponentsHotArticle) -> Any? = fun(__props: GenPagesHomePageComponentsHotArticle): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomePageComponentsHotArticle
            @Suppress("UNUSED_VARIABLE") val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // 按排名返回序号背景色
            fun gen_getNumberStyle_fn(number: Number): UTSJSONObject {
                // Ranks 1, 2 and 3 each get their own color; any other rank, including 0 or a
                // negative number, falls back to grey.
                return _uO("backgroundColor" to if (numberEquals(number, 1)) "#EB0707" else if (numberEquals(number, 2)) "#FF8800" else if (numberEquals(number, 3)) "#0066FF" else "#bbbbbb")
            }
            val getNumberStyle = ::gen_getNumberStyle_fn
            
            // Serializing the prop to a JSON string and parsing it back converts the loose object
            // into the typed NewsItemType. The result is nullable, so the title read below uses a
            // safe call.
            val newsItem = computed(fun(): NewsItemType? {
                return JSON.parse<NewsItemType>((__props.value as UTSJSONObject).toJSONObject().toJSONString())
            }
            )
            val handleClick = fun() {
                // Listeners receive the original untyped prop object, not the parsed newsItem.
                emit("item-click", __props.value)
            }
            return fun(): Any? {
                val _comp0 = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                return _cE("view", _uM("class" to "px-5"), _uA(
                    _cE("view", _uM("onClick" to handleClick, "class" to "flex flex-row items-start"), _uA(
                        _cE("view", _uM("class" to "index-number flex items-center justify-center w-6 h-6 rounded mt-4 mr-3", "style" to _nS(getNumberStyle(_ctx.index + 1))), _uA(
                            _cV(_comp0, _uM("pt" to object : UTSJSONObject() {
                                var className = "-important-text-xs text-white font-bold"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.index + 1)
                                )
                            }
                            ), "_" to 1))
                        ), 4),
                        _cE("view", _uM("class" to _nC(_uA("content-wrapper flex-1 pb-2", if (numberEquals(_ctx.index, 0)) "" else "border"))), _uA(
                            _cV(_comp0, _uM("class" to "mt-3", "ellipsis" to "", "lines" to 2, "pt" to object : UTSJSONObject() {
                                var className = "-important-text-base font-medium text-gray-800 leading-5"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(newsItem.value?.title)
                                )
                            }
                            ), "_" to 1))
                        ), 2)
                    ))
                ))
            }
            ;
        }
        ;
        var name = "hot-article"
        /**
         * lazy normalizes styles0 once, on first access, and reuses the result afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesHomePageComponentsHotArticle.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("text" to _pS(_uM("fontSize" to 12, "lineHeight" to "16px", "color" to "rgba(209,213,219,1)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * item-click is the only event this component declares.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null)
        var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "index" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA("value", "index")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps the class so this component can be created through CreateVueComponent.
 */
val GenPagesHomePageComponentsHotArticleClass = CreateVueComponent(GenPagesHomePageComponentsHotArticle::class.java)
