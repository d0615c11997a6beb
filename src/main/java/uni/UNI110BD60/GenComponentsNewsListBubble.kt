/*
 * Renders a card that lists two optional sections, short dispatches and articles, or an
 * empty-state message when both are empty, plus a footer with a cut-off time. The setup function
 * turns the dispatches and articles props into computed deep copies, defines click handlers that
 * push detail-page routes, and defines time formatters. It then returns a render closure, which
 * reads those computed lists and the as_of prop on each render. The companion object holds the
 * static component options (props with defaults, styles, name) that the runtime reads when the
 * class is registered at the bottom of the file.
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.match
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp

/**
 * Vue component class whose instance fields are backed by its props. Its rendering and behaviour
 * come from the setup function in the companion object, not from instance methods.
 */
open class GenComponentsNewsListBubble : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegates to the props map, so reading this returns whatever the parent passed, or the
     * empty-array default declared in props below.
     */
    open var dispatches: UTSArray<DispatchItem> by `$props`
    open var articles: UTSArray<aihotArticleItem> by `$props`
    /**
     * Cut-off timestamp shown in the footer, read through ctx in the render closure rather than
     * through the props parameter.
     */
    open var as_of: String by `$props`
    companion object {
        var setup: (props: GenComponentsNewsListBubble) -> Any? = fun(props): Any? {
            // The non-null assertion throws if setup runs outside an active component instance;
            // setup only works when the runtime calls it while mounting.
            val currentInstance = getCurrentInstance()!!
            // The render closure uses this proxy to read as_of on each render.
            val ctx = currentInstance.proxy as GenComponentsNewsListBubble
            @Suppress("UNUSED_VARIABLE") val _cache = currentInstance.renderCache
            // Deep copies of the props, falling back to an empty list
            val dispatchList = computed<UTSArray<DispatchItem>>(fun(): UTSArray<DispatchItem> {
                // Because this is computed, the parse runs again only when props.dispatches
                // changes, so the render closure can read dispatchList.value several times per
                // render without reparsing.
                return JSON.parse<UTSArray<DispatchItem>>(JSON.stringify(props.dispatches)) ?: UTSArray()
            })
            val articleList = computed<UTSArray<aihotArticleItem>>(fun(): UTSArray<aihotArticleItem> {
                return JSON.parse<UTSArray<aihotArticleItem>>(JSON.stringify(props.articles)) ?: UTSArray()
            })
            // Navigates to the dispatch detail page with the id in the query under the key
            // dispathId, as that page's route is spelled.
            fun gen_onDispatchClick_fn(dispatchId: Number) {
                router.push(PushOptions(path = "/pages/articlePage/dispathDetail", query = object : UTSJSONObject() {
                    var dispathId = dispatchId
                }))
            }
            // A function reference lets the per-item onClick closures in the render function call
            // the handler.
            val onDispatchClick = ::gen_onDispatchClick_fn
            // Opens the article detail page, passing the article id and a fixed title string in
            // the query.
            fun gen_onArticleClick_fn(id: Number) {
                router.push(PushOptions(path = "/pages/articlePage/articleDetail", query = object : UTSJSONObject() {
                    var articleId = id
                    var title = "\u6587\u7ae0"
                }))
            }
            val onArticleClick = ::gen_onArticleClick_fn
            // Takes the first two-digit, colon, two-digit run anywhere in the string, so
            // "T08:30:15" gives "08:30" because the seconds come after the first match. Input with
            // no such run is returned unchanged.
            fun gen_formatPublishedTime_fn(iso: String): String {
                val m = iso.match(UTSRegExp("(\\d{2}):(\\d{2})", ""))
                return if (m != null) {
                    (m[1] as String) + ":" + (m[2] as String)
                } else {
                    iso
                }
            }
            val formatPublishedTime = ::gen_formatPublishedTime_fn
            // Picks the HH:mm part following the 'T' of an ISO timestamp
            fun gen_formatAsOf_fn(iso: String): String {
                // Unlike formatPublishedTime, a 'T' is required before the hours, so a bare
                // "08:30" does not match and is returned as given.
                val m = iso.match(UTSRegExp("T(\\d{2}):(\\d{2})", ""))
                return if (m != null) {
                    (m[1] as String) + ":" + (m[2] as String)
                } else {
                    iso
                }
            }
            val formatAsOf = ::gen_formatAsOf_fn
            // Render closure returned by setup, run on every re-render. Each call resolves the
            // three cool-ui components by name, then builds four top-level conditional blocks.
            return fun(): Any? {
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                // Each top-level branch has a fixed key (0 to 3), and a v-if comment node stands
                // in when the branch is off, so the child positions stay stable for the diff.
                return _cE("view", _uM("class" to "news-bubble"), _uA(
                    if (dispatchList.value.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "news-bubble__section"), _uA(
                            _cE("view", _uM("class" to "news-bubble__section-header"), _uA(
                                _cV(_component_cl_icon, _uM("name" to "icon-yushouhuore", "color" to "#E82A2A", "size" to 14)),
                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                    var className = "-important-text-sm fontBold ml-1"
                                }, "color" to "#333"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("\u4eca\u65e5\u5feb\u8baf")
                                }), "_" to 1))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(dispatchList.value, fun(item, index, __index, _cached): Any {
                                // Keys come from the position, for example the first row gets
                                // "d-0". A reordered list therefore reuses rows by index, not by
                                // dispatch id.
                                return _cE("view", _uM("key" to ("d-" + index.toString(10)), "class" to "flex flex-row justify-between mb-3", "onClick" to fun() {
                                    onDispatchClick(item.id)
                                }), _uA(
                                    _cE("view", _uM("class" to "flex-1 flex flex-row items-start"), _uA(
                                        if (isTrue(item.is_major)) {
                                            _cE("view", _uM("key" to 0, "class" to "news-bubble__badge mt-1"), _uA(
                                                _cV(_component_cl_text, _uM("color" to "#fff", "pt" to object : UTSJSONObject() {
                                                    var className = "text-xs"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA("\u91cd\u78c5")
                                                }), "_" to 1))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cV(_component_cl_text, _uM("color" to "#1A1A1A", "ellipsis" to "", "lines" to 2, "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-base flex-1"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(_tD(item.title))
                                        }), "_" to 2), 1024)
                                    )),
                                    _cV(_component_cl_text, _uM("color" to "#909090", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs mt-1"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(_tD(formatPublishedTime(item.published_at)))
                                    }), "_" to 2), 1024)
                                ), 8, _uA("onClick"))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (articleList.value.length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "news-bubble__section"), _uA(
                            _cE("view", _uM("class" to "news-bubble__section-header"), _uA(
                                _cV(_component_cl_icon, _uM("name" to "faxian", "color" to "#00098A", "size" to 14)),
                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                    var className = "-important-text-sm fontBold ml-1"
                                }, "color" to "#333"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("\u4eca\u65e5\u8981\u95fb")
                                }), "_" to 1))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(articleList.value, fun(item, index, __index, _cached): Any {
                                // Article rows use an "a-" key prefix, for example "a-0", so their
                                // keys never collide with dispatch rows that share an index.
                                return _cE("view", _uM("key" to ("a-" + index.toString(10)), "class" to "news-bubble__item news-bubble__item--article", "onClick" to fun() {
                                    onArticleClick(item.id)
                                }), _uA(
                                    if (item.cover != null) {
                                        _cE("view", _uM("key" to 0, "class" to "news-bubble__cover"), _uA(
                                            _cV(_component_cl_image, _uM("src" to item?.cover, "width" to "100%", "height" to "100%", "mode" to "aspectFill", "pt" to object : UTSJSONObject() {
                                                var className = "news-bubble__cover-img"
                                            }), null, 8, _uA("src"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "news-bubble__item-body"), _uA(
                                        _cV(_component_cl_text, _uM("color" to "#1A1A1A", "ellipsis" to "", "lines" to 2, "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-base"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(_tD(item.title))
                                        }), "_" to 2), 1024),
                                        _cE("view", _uM("class" to "news-bubble__meta"), _uA(
                                            if (isTrue(item.source != null && item.source != "")) {
                                                _cV(_component_cl_text, _uM("key" to 0, "color" to "#666", "pt" to object : UTSJSONObject() {
                                                    var className = "-important-text-xs"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(_tD(item.source))
                                                }), "_" to 2), 1024)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                                var className = "-important-text-xs ml-2"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(_tD(formatPublishedTime(item.published_at)))
                                            }), "_" to 2), 1024)
                                        ))
                                    ))
                                ), 8, _uA("onClick"))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(numberEquals(dispatchList.value.length, 0) && numberEquals(articleList.value.length, 0))) {
                        _cE("view", _uM("key" to 2, "class" to "news-bubble__empty"), _uA(
                            _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                var className = "-important-text-sm"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA("\u6682\u65e0\u4eca\u65e5\u70ed\u70b9")
                            }), "_" to 1))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (ctx.as_of != null) {
                        _cE("view", _uM("key" to 3, "class" to "news-bubble__footer"), _uA(
                            _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                var className = "-important-text-xs"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(" \u6570\u636e\u622a\u81f3 " + _tD(formatAsOf(ctx.as_of!!)) + " \u00b7 \u70b9\u51fb\u67e5\u770b\u5b8c\u6574\u5185\u5bb9 ")
                            }), "_" to 1))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Component name used by the runtime when the class is registered.
         */
        var name = "NewsListBubble"
        /**
         * Lazily normalises the raw style table once through _nCS, and later reads reuse that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a fresh map. Only the lazy styles property above reads it,
         * which means the table is built once in practice. The news-bubble__item-body entry is
         * keyed by selector: its values under the .news-bubble__item--dispatch key apply inside an
         * element with that class, and its values under the empty key apply otherwise.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("news-bubble" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "width" to "100%")), "news-bubble__section" to _pS(_uM("marginBottom" to "16rpx")), "news-bubble__section-colon-last-of-type" to _pS(_uM("marginBottom" to 0)), "news-bubble__section-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingBottom" to "12rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F0F0F0", "marginBottom" to "18rpx")), "news-bubble__item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "16rpx", "paddingRight" to 0, "paddingBottom" to "16rpx", "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F5F5F5")), "news-bubble__item-colon-last-child" to _pS(_uM("borderBottomWidth" to 0, "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "news-bubble__item-body" to _uM(".news-bubble__item--dispatch " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "news-bubble__item--article" to _pS(_uM("alignItems" to "center")), "news-bubble__title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "news-bubble__badge" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#E82A2A", "paddingTop" to "2rpx", "paddingRight" to "8rpx", "paddingBottom" to "2rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "marginRight" to "8rpx", "flexShrink" to 0, "lineHeight" to 1.6)), "news-bubble__cover" to _pS(_uM("width" to "160rpx", "height" to "110rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "overflow" to "hidden", "marginRight" to "16rpx", "flexShrink" to 0, "backgroundImage" to "none", "backgroundColor" to "#F5F5F5")), "news-bubble__meta" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "8rpx")), "news-bubble__empty" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "textAlign" to "center")), "news-bubble__footer" to _pS(_uM("marginTop" to "16rpx", "paddingTop" to "12rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#F0F0F0", "textAlign" to "center")))
            }
        /**
         * Attributes the parent sets but that are not declared as props fall through to the root
         * view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both array defaults are factories, so each instance gets its own empty array instead of
         * sharing one. as_of defaults to a plain string.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("dispatches" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return _uA()
        }
        ), "articles" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return _uA()
        }
        ), "as_of" to _uM("type" to "String", "default" to "")))
        /**
         * Names the props whose incoming values the runtime must cast to the declared Kotlin types
         * before the delegated fields above read them.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "dispatches",
            "articles",
            "as_of"
        )
        /**
         * Empty, because the cl-* components are resolved by name inside the render closure
         * instead of being registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Registration handle built from the class, the form the runtime uses to create instances of this
 * component.
 */
val GenComponentsNewsListBubbleClass = CreateVueComponent(GenComponentsNewsListBubble::class.java)
