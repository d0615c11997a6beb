/*
 * Renders a "hot reading" block: a section title, then a horizontal scroll row with one card per
 * entry of the items prop. Each card shows the entry's title, a "more" button and up to five child
 * rows, each numbered and colored by position. setup wraps the prop in a computed value and
 * returns a render closure that reads it. Clicks leave the component only as emitted events:
 * "more" with the card's position, and "item-click" with the card's position and the clicked
 * child. The style table is built into a plain map and normalized lazily once, on first use.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The instance itself holds only the items accessor; the render logic and component options live
 * in the companion object.
 */
open class GenPagesIndexComponentsHomeHotReadingSection : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
    }
    /**
     * Reads and writes go straight through the $props map; when the parent passes nothing, the
     * props definition below supplies an empty array, so the cast has a value to work on.
     */
    open var items: UTSArray<Any>
        get() {
            return this.`$props`["items"] as UTSArray<Any>
        }
        set(value) {
            this.`$props`["items"] = value
        }
    companion object {
        private fun emit(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
            instance.emit(event, *args)
        }
        /**
         * Runs once per component instance and captures the current instance so that event
         * handlers created later can still emit through it after setup has returned.
         */
        var setup: (__props: GenPagesIndexComponentsHomeHotReadingSection) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _this = __ins.proxy as GenPagesIndexComponentsHomeHotReadingSection
            val __ctx = __ins.renderCache
            // Recomputes whenever the items prop changes; the elements are cast to hotArticle
            // without checks, so a wrongly shaped entry only fails when the render reads id, title
            // or children.
            val articles = computed<UTSArray<hotArticle>>(fun(): UTSArray<hotArticle> {
                return __props.items as UTSArray<hotArticle>
            }
            )
            // 获取序号颜色
            fun getNumberColor(index: Number): String {
                // itemIndex is the zero-based position within the sliced child list: 0 gives red,
                // 1 orange, 2 blue, and any later position grey, so a row at index 4 gets #ACACAC.
                return if (numberEquals(index, 0)) {
                    "#EB0707"
                }
                 else 
                    if (numberEquals(index, 1)) {
                        "#FF8800"
                    }
                     else 
                        if (numberEquals(index, 2)) {
                            "#0066FF"
                        }
                         else {
                            "#ACACAC"
                        }
            }
            // Sends the card's position in the list, not its id, so a listener must resolve the
            // card against the same items array it passed in.
            fun emitItemClick(articleIndex: Number, item: hotArticleItem) {
                emit(__ins, "item-click", articleIndex, item)
            }
            // Re-run by the framework on each re-render; cl-text and cl-icon are resolved again on
            // every pass.
            val __returned = fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                return _cE("view", _uM("class" to "mt-4"), _uA(
                    _cV(unref(GenPagesIndexComponentsHomeSectionTitleClass), _uM("primary-text" to "大家", "secondary-text" to "都在看", "show-more" to false)),
                    _cE("scroll-view", _uM("class" to "scroll-view_H pt-3", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(articles.value, fun(article, articleIndex, __index, _cached): Any {
                            // Only the first card gets the blue gradient (card-bg-1), and every
                            // other card gets the red one; article.id is the list key, so
                            // duplicate ids among cards would confuse diffing.
                            return _cE("view", _uM("class" to _nC(_uA(
                                "scroll-view-item_H mr-3",
                                if (numberEquals(articleIndex, 0)) {
                                    "card-bg-1"
                                }
                                 else {
                                    "card-bg-2"
                                }
                            )), "key" to article.id), _uA(
                                _cE("view", _uM("class" to "card-header flex flex-row justify-between"), _uA(
                                    _cV(_component_cl_text, _uM("color" to "#464646", "pt" to object : UTSJSONObject() {
                                        // The class string goes to cl-text inside its pt object
                                        // rather than as a normal class attribute.
                                        var className = "-important-text-base fontBold"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(article.title)
                                        )
                                    }
                                    ), "_" to 2), 1024),
                                    _cE("view", _uM("class" to "flex flex-row items-center py-1 rounded-xl bg-white py-1 px-2", "onClick" to fun(){
                                        // The "more" event carries only the card position, with no
                                        // child item.
                                        emit(__ins, "more", articleIndex)
                                    }
                                    ), _uA(
                                        _cV(_component_cl_text, _uM("color" to if (numberEquals(articleIndex, 0)) {
                                            "primary"
                                        }
                                         else {
                                            "#E82A2A"
                                        }
                                        , "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-xs"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "更多"
                                            )
                                        }
                                        ), "_" to 2), 1032, _uA(
                                            "color"
                                        )),
                                        _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 20, "color" to if (numberEquals(articleIndex, 0)) {
                                            "primary"
                                        }
                                         else {
                                            "#E82A2A"
                                        }
                                        ), null, 8, _uA(
                                            "color"
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "card-content"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(article.children.slice(0, 5), fun(item, itemIndex, __index, _cached): Any {
                                        // Because of slice(0, 5), at most the first five children
                                        // render: a card with eight children shows indices 0 to 4,
                                        // and one with two shows both. Flag 8 with the "onClick"
                                        // list marks that handler as the only dynamic prop here.
                                        return _cE("view", _uM("class" to "article-item", "key" to item.id, "onClick" to fun(){
                                            // The handler closes over both loop variables, so each
                                            // row reports its own card position and its own child
                                            // object.
                                            emitItemClick(articleIndex, item)
                                        }
                                        ), _uA(
                                            _cV(_component_cl_text, _uM("class" to "article-number", "style" to _nS(_uM("color" to getNumberColor(itemIndex)))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The shown number is one-based, so itemIndex 0
                                                // displays as "1. ".
                                                return _uA(
                                                    _tD(itemIndex + 1) + ". "
                                                )
                                            }
                                            ), "_" to 2), 1032, _uA(
                                                "style"
                                            )),
                                            _cV(_component_cl_text, _uM("color" to "#707070", "pt" to object : UTSJSONObject() {
                                                // The elipsis class grows from a zero basis and
                                                // allows shrinking, which keeps the title on one
                                                // line and cuts it with an ellipsis instead of
                                                // pushing the row wider.
                                                var className = "-important-text-base"
                                            }, "class" to "elipsis"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(item.title)
                                                )
                                            }
                                            ), "_" to 2), 1024)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ), 2)
                        }
                        ), 128)
                    ))
                ))
            }
            // setup hands back the render closure itself, so the framework calls it for every
            // render.
            return __returned
        }
        /**
         * Lets attributes the parent sets without declaring them as props fall through to the root
         * view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares exactly the two events this component emits, each with no validator.
         */
        var emits: Map<String, Any?> = _uM("more" to null, "item-click" to null)
        /**
         * The default is a factory, so each instance without an items prop gets its own new empty
         * array rather than a shared one.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("items" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return UTSArray()
        })))
        /**
         * Lists items as the only prop whose incoming value is marked for casting.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "items"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access by normalizing styles0; later reads reuse that map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each read of this getter builds a new map. Entries with nested keys are scoped by
         * ancestor: article-item's 16rpx bottom margin applies only under .card-content, and the
         * last-child key sets that margin back to 0 there.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("card-bg-1" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #d5dfff, #ffffff)")), "card-bg-2" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #ffd5d8, #ffffff)")), "card-header" to _pS(_uM("marginBottom" to "24rpx", "paddingBottom" to "16rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "card-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "article-item" to _uM(".card-content " to _uM("marginBottom" to "16rpx"), "" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "article-item-colon-last-child" to _uM(".card-content " to _uM("marginBottom" to 0)), "article-number" to _uM(".article-item " to _uM("marginRight" to "16rpx"), "" to _uM("minWidth" to "40rpx", "height" to "40rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to "24rpx", "fontWeight" to "bold", "flexShrink" to 0)), "elipsis" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis", "width" to "100%")), "scroll-view_H" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "scroll-view-item_H" to _pS(_uM("width" to "498rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ebebeb", "borderRightColor" to "#ebebeb", "borderBottomColor" to "#ebebeb", "borderLeftColor" to "#ebebeb")))
            }
        }
}
/**
 * Component handle built from the Java class, used where this section is placed in other
 * templates.
 */
val GenPagesIndexComponentsHomeHotReadingSectionClass = CreateVueComponent(GenPagesIndexComponentsHomeHotReadingSection::class.java)
