/*
 * Renders one article row: a one-line title, an optional two-line excerpt, a meta line with
 * publisher and creation time, and an optional cover image on the right. The `value` prop is
 * copied into a typed ArticleVirtualListItem, and computed values built on that copy choose the
 * title text and decide whether the excerpt and cover appear. setup returns the render function,
 * which reads those computed values each time it renders. Tapping the row body emits "item-click"
 * carrying the raw prop object, not the typed copy.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * `value` and `index` are delegated to `$props`, so they always reflect what the parent passes,
 * falling back to the companion defaults of an empty UTSJSONObject and 0.
 */
open class GenPagesArticlePageArticleItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var `value`: Any by `$props`
    open var index: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesArticlePageArticleItem) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup runs without a current instance; emit and the render cache
            // are both taken from this instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticlePageArticleItem
            val _cache = __ins.renderCache
            // Forwards the event name and spread arguments to the instance emitter, which delivers
            // them to listeners registered for the names in `emits`.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val props = __props
            // Both null and the empty string short-circuit to "" without calling formatTime, so a
            // missing created_at renders as blank text.
            fun formatTimeWrapper(time: Any?): String {
                if (time != "" && time != null) {
                    return formatTime(time)
                }
                return ""
            }
            fun gen_processArticleContent_fn(content: String?): String {
                if (content == null) {
                    return ""
                }
                // A null result from cleanHtmlContent is also turned into "", so callers always
                // get a non-null string.
                return cleanHtmlContent(content) ?: ""
            }
            val processArticleContent = ::gen_processArticleContent_fn
            // The `as UTSJSONObject` cast throws if the parent passes a value of any other type.
            // The parse result is nullable, which is why every computed value below checks for
            // null before reading fields.
            val article = computed(fun(): ArticleVirtualListItem? {
                // copy the prop through a JSON round trip into a typed item
                return JSON.parse<ArticleVirtualListItem>((props.`value` as UTSJSONObject).toJSONObject().toJSONString())
            })
            // Prefers a non-empty title. Given title "" and some HTML content, the title line
            // shows that content after cleanHtmlContent. Given a null title and null content, it
            // shows "".
            val displayTitle = computed(fun(): String {
                if (article.value == null) {
                    return ""
                }
                val excerpt = article.value?.title ?: ""
                if (excerpt != "") {
                    return excerpt
                } else {
                    val excerptTitle = article.value?.content
                    return processArticleContent(excerptTitle ?: "")
                }
            }
            )
            // Excerpt selection is delegated to getArticleVirtualDisplayExcerpt; a missing article
            // yields "".
            val displayExcerpt = computed(fun(): String {
                val item = article.value
                if (item == null) {
                    return ""
                }
                return getArticleVirtualDisplayExcerpt(item)
            }
            )
            // Gates the excerpt text, so an empty excerpt leaves out the second text block rather
            // than rendering an empty two-line area.
            val hasExcerpt = computed(fun(): Boolean {
                return displayExcerpt.value != ""
            }
            )
            val hasCover = computed(fun(): Boolean {
                // Treats both a null and an empty featured_image as having no cover.
                val coverImg = article.value?.featured_image != null && article.value?.featured_image != ""
                return coverImg == true
            }
            )
            // Emits the original prop object, so listeners get exactly what the parent passed, not
            // the JSON-parsed copy.
            val handleItemClick = fun() {
                emit("item-click", props.`value`)
            }
            return fun(): Any? {
                // Both child component classes are resolved by name on each render, before
                // building the tree.
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                return _cE("view", _uM("class" to "article-item"), _uA(
                    _cE("view", _uM("class" to "article-item__body border-bottom", "onClick" to handleItemClick), _uA(
                        _cE("view", _uM("class" to "article-item__main"), _uA(
                            _cE("view", null, _uA(
                                _cV(_component_cl_text, _uM("color" to "#000", "ellipsis" to "", "lines" to 1, "pt" to object : UTSJSONObject() {
                                    var className = "text-base font-bold article-item__title"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(displayTitle.value)
                                    )
                                }
                                ), "_" to 1)),
                                if (isTrue(hasExcerpt.value)) {
                                    // Key 0 tells the renderer which branch of this conditional
                                    // slot is present.
                                    _cV(_component_cl_text, _uM("key" to 0, "color" to "#333", "ellipsis" to "", "lines" to 2, "pt" to object : UTSJSONObject() {
                                        var className = "text--bracket-start-26rpx-bracket-end- article-item__excerpt"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(displayExcerpt.value)
                                        )
                                    }
                                    ), "_" to 1))
                                } else {
                                    // The placeholder comment node keeps this child's position in
                                    // the array when the excerpt is hidden, so siblings are not
                                    // shifted during diffing.
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "article-item__meta"), _uA(
                                if (isTrue(article.value?.publisher_name)) {
                                    // Shown only when isTrue judges publisher_name truthy, so null
                                    // or empty names drop the publisher text.
                                    _cV(_component_cl_text, _uM("key" to 0, "color" to "#888888", "pt" to object : UTSJSONObject() {
                                        var className = "text--bracket-start-24rpx-bracket-end- article-item__meta-text article-item__meta-gap"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(article.value?.publisher_name)
                                        )
                                    }
                                    ), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (isTrue(article.value?.publisher_name)) {
                                    // The "|" separator uses the same condition as the publisher
                                    // text, so it appears only when there is a name to separate
                                    // from the time. Key 1 keeps it distinct from the name at key
                                    // 0.
                                    _cV(_component_cl_text, _uM("key" to 1, "color" to "#CCCCCC", "pt" to object : UTSJSONObject() {
                                        var className = "text--bracket-start-24rpx-bracket-end- article-item__meta-text article-item__meta-gap"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "|"
                                        )
                                    }
                                    ), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cV(_component_cl_text, _uM("color" to "#888888", "pt" to object : UTSJSONObject() {
                                    var className = "text-sm article-item__meta-text"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(formatTimeWrapper(article.value?.created_at))
                                    )
                                }
                                ), "_" to 1))
                            ))
                        )),
                        if (isTrue(hasCover.value)) {
                            // The cover is fixed at 226rpx by 136rpx. The trailing 8 with ["src"]
                            // is Vue's PROPS patch flag, marking src as the only prop to diff on
                            // updates.
                            _cV(_component_cl_image, _uM("key" to 0, "width" to "226rpx", "height" to "136rpx", "pt" to object : UTSJSONObject() {
                                var className = "rounded-xl"
                            }, "src" to article.value?.featured_image), null, 8, _uA(
                                "src"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        /**
         * Component name, matching the root element's class.
         */
        var name = "article-item"
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map on each access; in this code it is read only by the lazy
         * `styles`.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The body is a flex row with space-between. The main column has flexGrow 1 and
                // flexBasis 0%, so it takes the width left beside the cover, minus its 16rpx right
                // margin, and clips overflow.
                return _uM("article-item" to _pS(_uM("height" to "100%", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "boxSizing" to "border-box")), "article-item__body" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0, "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "space-between")), "article-item__main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "marginRight" to "16rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between", "overflow" to "hidden")), "article-item__title" to _pS(_uM("lineHeight" to "42rpx", "marginBottom" to "8rpx")), "article-item__excerpt" to _pS(_uM("lineHeight" to "34rpx", "marginBottom" to "16rpx")), "article-item__meta" to _pS(_uM("height" to "28rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "article-item__meta-text" to _pS(_uM("lineHeight" to "28rpx")), "article-item__meta-gap" to _pS(_uM("marginRight" to "8rpx")), "text" to _pS(_uM("fontSize" to 12, "lineHeight" to "16px", "color" to "#888888")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "item-click" as the single event this component emits.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null)
        /**
         * The default for value is a factory, so each instance gets its own empty object. index is
         * typed Number and defaults to 0.
         */
        var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "index" to _uM("type" to "Number", "default" to 0)))
        /**
         * Both props are listed for casting to their declared Kotlin types when they are read.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "value",
            "index"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Factory built from the class, the same form in which this render code resolves cl-text and
 * cl-image.
 */
val GenPagesArticlePageArticleItemClass = CreateVueComponent(GenPagesArticlePageArticleItem::class.java)
