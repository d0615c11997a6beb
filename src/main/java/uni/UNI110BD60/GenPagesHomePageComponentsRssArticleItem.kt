/*
 * Renders one RSS article row as a uni-app Vue component. The untyped `value` prop is serialized
 * and parsed back into a UTSJSONObject inside a computed, then mapped into an RssArticle. The
 * render function reads that computed to build a title, an optional summary, a meta line (source,
 * author, view count, time) and an optional cover image. `index` only chooses whether the row
 * carries a border class. A tap emits "item-click" with the raw prop, not the parsed article. The
 * companion object holds setup plus the options read for this component: name, emits, props and
 * styles.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.numberEquals

open class GenPagesHomePageComponentsRssArticleItem: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }

    /**
     * Cast to UTSJSONObject in the computed, so any other type passed here fails there; defaults
     * to a fresh empty UTSJSONObject.
     */
    open var `value`: Any by `$props`
    open var `index`: Number by `$props`

    companion object {
        var setup: (GenPagesHomePageComponentsRssArticleItem) -> Any? = setup@{ __props: GenPagesHomePageComponentsRssArticleItem ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomePageComponentsRssArticleItem
            val __renderCache = __ins.renderCache
            // Reads `value` reactively, so the article is rebuilt whenever the prop changes. id,
            // title and published_at are cast as non-null and must be present in the input.
            val article = computed<RssArticle?>(fun(): RssArticle? {
                var itemData: UTSJSONObject? = null
                // The toJSONString/JSON.parse round trip produces an object parsed from the
                // serialized text rather than the prop instance itself.
                val it = __props.`value` as UTSJSONObject
                val it1 = it.toJSONObject()
                val inputStr = it1.toJSONString()
                val it2 = inputStr
                itemData = JSON.parse<UTSJSONObject>(it2)
                // A null parse result makes the whole article null.
                if (itemData == null) {
                    return null
                }
                var source: RssSource? = null
                // A missing or null "source" key leaves source null, and the source-name block is
                // then not rendered.
                val sourceObj = itemData!!["source"]
                if (sourceObj != null) {
                    val it2 = sourceObj as UTSJSONObject
                    val it3 = it2.toJSONObject()
                    val inputStr = it3.toJSONString()
                    val it4 = inputStr
                    // Same serialize-and-parse step as the top-level object.
                    val sourceObjData = JSON.parse<UTSJSONObject>(it4)
                    if (sourceObjData != null) {
                        // name and slug must be strings; logo may be absent.
                        source = RssSource(
                            name = sourceObjData!!["name"] as String,
                            slug = sourceObjData!!["slug"] as String,
                            logo = sourceObjData!!["logo"] as String?
                        )
                    }
                }
                // Fields cast with `?` accept absent keys as null; the three non-null casts are
                // the required fields.
                return RssArticle(
                    id = itemData!!["id"] as Number,
                    title = itemData!!["title"] as String,
                    summary = itemData!!["summary"] as String?,
                    author = itemData!!["author"] as String?,
                    cover_image = itemData!!["cover_image"] as String?,
                    published_at = itemData!!["published_at"] as String,
                    view_count = itemData!!["view_count"] as Number?,
                    source = source
                )
            }
            )
            // Forwards straight to the instance emitter declared in `emits`.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Passes the original prop object, so listeners get the unparsed data.
            val onItemClick = fun(){
                emit("item-click", __props.`value`)
            }
            // null gives "". Counts of 10000 or more are divided by 10000 and given one decimal
            // plus "w", so 12345 becomes "1.2w"; 9999 stays "9999".
            val formatViewCount = fun(count: Number?): String {
                if (count == null) return ""
                if (count >= 10000) {
                    return (count / 10000).toFixed(1) + "w"}
                return count.toString(10)
            }
            // Empty string and null give ""; anything else goes to formatTime.
            fun formatTimeWrapper(time: Any?): String {
                return if (time == "" || time == null) "" else formatTime(time)
            }
            // The render function is rebuilt from `article.value` on every render and resolves the
            // two cool-ui components first.
            return@setup fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                // The first row (index 0) gets an empty class and every later row gets "border".
                return _cE("view", _uM("class" to "px-5"), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        "w-full flex flex-row items-start justify-between py-4",
                        if (numberEquals(_ctx.`index`, 0)) {
                            ""} else {
                            "border"}
                    )),
                    "onClick" to onItemClick), _uA(
                        _cE("view", _uM("class" to "flex-1 mr-2"), _uA(
                            _cV(_component_cl_text, _uM("color" to "black", "ellipsis" to "", "pt" to RssArticleItemTitlePt()), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Title is rendered through cl-text's default slot.
                                    return _uA(
                                        _tD(article.value?.title)
                                    )
                                }),
                                "_" to 1
                            )),
                            if (isTrue(article.value?.summary)) {
                                // Summary is rendered only when isTrue accepts it, with lines set
                                // to 2.
                                _cV(_component_cl_text, _uM("key" to 0, "color" to "", "ellipsis" to "", "lines" to 2, "pt" to RssArticleItemSummaryPt()), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(article.value?.summary)
                                        )
                                    }),
                                    "_" to 1
                                ))
                            } else {
                                // A comment node stands in when the summary branch is off.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                if (isTrue(article.value?.source)) {
                                    // Keys 0 to 3 tell the optional meta-row children apart when
                                    // some are missing.
                                    _cE("view", _uM("key" to 0, "class" to "flex flex-row items-center mr-2"), _uA(
                                        if (isTrue(article.value?.source?.logo)) {
                                            // Logo is 32rpx square. Patch flag 8 with the list
                                            // ["src"] marks src as the only prop that changes
                                            // between renders.
                                            _cV(_component_cl_image, _uM("key" to 0, "width" to "32rpx", "height" to "32rpx", "pt" to RssArticleItemLogoPt(), "src" to article.value?.source?.logo), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cV(_component_cl_text, _uM("color" to "", "pt" to RssArticleItemSourceNamePt()), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Source name shows even when there is no logo.
                                                return _uA(
                                                    _tD(article.value?.source?.name)
                                                )
                                            }),
                                            "_" to 1
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(article.value?.author)) {
                                    // Author is shown only when non-empty.
                                    _cV(_component_cl_text, _uM("key" to 1, "color" to "", "pt" to RssArticleItemAuthorPt()), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(article.value?.author)
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(article.value?.view_count)) {
                                    // The formatted count is followed by a fixed suffix, for
                                    // example "1.2w" plus the suffix.
                                    _cV(_component_cl_text, _uM("key" to 2, "color" to "", "pt" to RssArticleItemViewCountPt()), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(formatViewCount(article.value?.view_count)) + "阅读"
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(article.value?.published_at)) {
                                    // published_at passes through formatTimeWrapper, so an empty
                                    // value would render "".
                                    _cV(_component_cl_text, _uM("key" to 3, "color" to "", "pt" to RssArticleItemPublishedPt()), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(formatTimeWrapper(article.value?.published_at))
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        if ((article.value!!).cover_image != null) {
                            // Unlike the meta fields, this test is a plain non-null check, so an
                            // empty cover_image string still renders an image. The cover is 226rpx
                            // by 136rpx.
                            _cV(_component_cl_image, _uM("key" to 0, "width" to "226rpx", "height" to "136rpx", "pt" to RssArticleItemCoverPt(), "src" to article.value?.cover_image), null, 8, _uA(
                                "src"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 2)
                ))
            }
        }
        ;
        /**
         * Component name used when the component is registered or resolved.
         */
        var name = "rss-article-item"
        var inheritAttrs = true
        /**
         * Declares the only event, matching the emit in onItemClick.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null)
        /**
         * The default is a factory function, so each instance gets its own empty object. index
         * defaults to 0, so an index-less row gets no border.
         */
        var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }
        ), "index" to _uM("type" to "Number", "default" to 0)))
        /**
         * Both props are listed for casting into the declared property types.
         */
        var propsNeedCastKeys = _uA(
            "value",
            "index"
        )
        var components = _uM<String, CreateVueComponent>()
        /**
         * Built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Defines a line-clamp-2 class: two-line webkit clamp with overflow hidden.
                return _uM("line-clamp-2" to _pS(_uM("WebkitLineClamp" to 2, "WebkitBoxOrient" to "vertical", "overflow" to "hidden")))
            }
        var inject: Map<String, Map<String, Any>> = _uM()
    }
}
/**
 * Class handle passed where "rss-article-item" is registered or resolved.
 */
val GenPagesHomePageComponentsRssArticleItemClass = CreateVueComponent(GenPagesHomePageComponentsRssArticleItem::class.java)
