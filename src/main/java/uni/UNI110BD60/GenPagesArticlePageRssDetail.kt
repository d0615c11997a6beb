/*
 * Renders a detail page for one RSS article together with its related articles and a bottom share
 * popup. The page class hooks page lifecycle events, and the companion `setup` builds all reactive
 * state plus the render closure. On mount, `setup` reads `articleId` from the router params and
 * calls `loadArticle`. `loadArticle` calls `rssArticleInfo`, rebuilds a typed `RssArticle__1` and
 * a `RelatedArticle` list from the JSON reply, and writes them into refs that the render closure
 * reads. The share icon opens the popup through `shareLinkShow`, the copy actions write to the
 * clipboard, and tapping a related row pushes this same route with another id.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess

/**
 * The constructor only registers lifecycle callbacks on the given instance. All page state lives
 * in the `setup` closure, not in class fields.
 */
open class GenPagesArticlePageRssDetail: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        // Every page scroll passes its `scrollTop` on to `scroller.emit`.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }, __ins)
        // Each time the page becomes visible, the title is refreshed first and only then is the
        // global `page.onShow` event emitted.
        onPageShow(fun(){
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        // The locale watch is registered here rather than in the constructor, so it exists once
        // per loaded page and re-runs `updateTitle` whenever `locale` changes.
        onLoad(fun(options: OnLoadOptions){
            val loc = locale
            watch(loc, fun(){
                updateTitle()
            })
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
        @OptIn(ExperimentalUnsignedTypes::class)
        var setup: (__props: GenPagesArticlePageRssDetail) -> Any? = fun(__props): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticlePageRssDetail
            val _cache = __ins.renderCache
            // `ui` supplies the loading indicator and toasts that `onMounted` and `loadArticle`
            // use in pairs.
            val ui = useUi()
            // Id 0 marks "not loaded yet". The render checks `isTrue(article.value.id)`, so while
            // the id is 0 the article body is hidden and the loading or empty branch shows
            // instead.
            val article = ref(RssArticle__1(id = 0, title = "", view_count = 0, published_at = ""))
            val relatedArticles = ref(_uA<RelatedArticle>())
            // Starts as true so the "article not found" empty state cannot appear before the first
            // response arrives. It drops to false on either success or failure.
            val isLoading = ref(true)
            val shareLinkShow = ref(false)
            // Holds the id read from the router params in `onMounted`. `loadArticle` reads it, and
            // it is also the id the share link is built from after load.
            val articleId = ref<Number>(0)
            // 加载文章信息
            fun loadArticle() {
                // Flags the page as loading again before each request. Both callbacks below reset
                // the flag and hide the spinner that `onMounted` showed.
                isLoading.value = true
                rssArticleInfo(articleId.value).then(fun(_data){
                    isLoading.value = false
                    ui.hideLoading()
                    // The reply is round-tripped through `stringify`/`parse` to get a fresh
                    // `UTSJSONObject` whose fields can be read by key and cast.
                    var jsonString = JSON.stringify(_data as UTSJSONObject)
                    var jsonObj = JSON.parse<UTSJSONObject>(jsonString)!!
                    if (jsonObj != null) {
                        // If the reply has no `article` key, `article` keeps its old value. On a
                        // first load that is the id-0 placeholder, so once loading ends the empty
                        // state renders.
                        val articleObj = jsonObj["article"] as UTSJSONObject?
                        if (articleObj != null) {
                            val articleJsonString = JSON.stringify(articleObj)
                            val article1Obj = JSON.parse<UTSJSONObject>(articleJsonString)!!
                            var source1: RssSource__2? = null
                            // `source` is optional. When present, `name` and `slug` are cast to
                            // non-null `String`, while `logo` and `website_url` may be missing.
                            val sourceObj = article1Obj["source"]
                            if (sourceObj != null) {
                                val sourceJsonString = JSON.stringify(sourceObj as UTSJSONObject)
                                val sourceJsonObj = JSON.parse<UTSJSONObject>(sourceJsonString)
                                if (sourceJsonObj != null) {
                                    source1 = RssSource__2(
                                        name = sourceJsonObj["name"] as String,
                                        slug = sourceJsonObj["slug"] as String,
                                        logo = sourceJsonObj["logo"] as String?,
                                        website_url = sourceJsonObj["website_url"] as String?
                                    )
                                }
                            }
                            // Required fields (`id`, `title`, `view_count`, `published_at`) use
                            // non-null casts, so a missing or mistyped value makes the cast throw.
                            // The nullable fields simply become null when absent.
                            article.value = RssArticle__1(
                                id = article1Obj["id"] as Number,
                                title = article1Obj["title"] as String,
                                summary = article1Obj["summary"] as String?,
                                content = article1Obj["content"] as String?,
                                cover_image = article1Obj["cover_image"] as String?,
                                author = article1Obj["author"] as String?,
                                original_url = article1Obj["original_url"] as String?,
                                view_count = article1Obj["view_count"] as Number,
                                published_at = article1Obj["published_at"] as String,
                                source = source1,
                                tags = article1Obj["tags"] as UTSArray<String>?,
                                categories = article1Obj["categories"] as UTSArray<String>?
                            )
                        }
                        // If the `related_articles` key is missing, `relatedArticles` keeps its
                        // previous value rather than being cleared.
                        val relatedObj = jsonObj["related_articles"] as UTSArray<UTSJSONObject>?
                        if (relatedObj != null) {
                            // Each related item is copied into a `RelatedArticle`. Its `id`,
                            // `title` and `published_at` must be present and correctly typed, and
                            // `cover_image` may be absent.
                            relatedArticles.value = relatedObj.map(fun(item: UTSJSONObject): RelatedArticle {
                                val itemJsonString = JSON.stringify(item)
                                val itemJsonObj = JSON.parse<UTSJSONObject>(itemJsonString)!!
                                return RelatedArticle(
                                    id = itemJsonObj["id"] as Number,
                                    title = itemJsonObj["title"] as String,
                                    cover_image = itemJsonObj["cover_image"] as String?,
                                    published_at = itemJsonObj["published_at"] as String
                                )
                            }
                            )
                        }
                    }
                }
                ).`catch`(fun(err: Any?){
                    // On failure the placeholder article stays in place, so clearing `isLoading`
                    // here switches the render to the empty state, and a failure toast is shown.
                    isLoading.value = false
                    ui.hideLoading()
                    ui.showToast(
                        ClToastOptions(title = "加载失败")
                    )
                }
                )
            }
            // Returns "" for null or an empty string so `formatTime` only sees real values.
            // Otherwise it returns `formatTime(time, format)`.
            fun formatTimeWrapper(time: Any?, format: String): String {
                return if (time != "" && time != null) formatTime(time, format) else ""
            }
            // Null shows as "0". Values from 10000 up are divided by 10000 and given one decimal
            // plus "w": 12345 gives 1.2345, then "1.2w". 9999 stays "9999".
            fun formatViewCount(count: Number?): String {
                if (count == null) return "0"
                if (count >= 10000) {
                    return (count / 10000).toFixed(1) + "w"
                }
                return count.toString(10)
            }
            // Guarantees `rich-text` gets paragraph-wrapped HTML. Null or empty content yields
            // "<p></p>". Content whose first tag is `<p` followed by whitespace or `>`, in any
            // case, passes through unchanged, so "<P class=a>x</P>" is kept as is. Anything else
            // is wrapped, so "Hello" becomes "<p>Hello</p>" and "<pre>x</pre>" becomes
            // "<p><pre>x</pre></p>".
            fun formatContentHtml(content: String?): String {
                if (content == null) return "<p></p>"
                if (content.length == 0) return "<p></p>"
                if (UTSRegExp("^<p[\\s>]", "i").test(content)) {
                    return content
                }
                return "<p>" + content + "</p>"
            }
            // Does not navigate anywhere. It copies `original_url` to the clipboard and toasts the
            // user to open it in a browser. The `?: ""` only satisfies the non-null `data` type
            // after the `isNull` check.
            fun handleOpenLink() {
                if (!isNull(article.value.original_url)) {
                    uni_setClipboardData(SetClipboardDataOptions(
                        data = article.value.original_url ?: "",
                        success = fun(res: SetClipboardDataSuccess){
                            ui.showToast(ClToastOptions(title = "链接已复制，请在浏览器中打开"))
                        }
                    )
                    )
                }
            }
            // Builds the share URL from a fixed prefix plus the current article id in base 10, so
            // id 42 ends in "/42". On a successful copy it closes the share popup before toasting.
            fun handleCopyLink() {
                val linkUrl = "https://portal.example/rss/articles/" + article.value.id.toString(10)
                uni_setClipboardData(SetClipboardDataOptions(
                    data = linkUrl,
                    success = fun(res: SetClipboardDataSuccess){
                        shareLinkShow.value = false
                        ui.showToast(ClToastOptions(title = "链接已复制"))
                    }
                )
                )
            }
            // 跳转到关联文章详情
            fun gotoArticleDetail(related_id: Number) {
                router.push(PushOptions(
                    url = "/pages/articlePage/rssDetail",
                    queryParams = object : UTSJSONObject() {
                        var articleId = related_id
                        var title = "新闻稿"
                    }
                )
                )
            }
            // The spinner shown here is hidden by `loadArticle`'s success or failure callback.
            // `articleId` is cast to `Number`, so a missing or non-numeric route param throws
            // before any request is made.
            onMounted(fun() {
                ui.showLoading(t("加载中"))
                articleId.value = router.params()["articleId"] as Number
                loadArticle()
            }
            )
            // Render closure that rebuilds the page tree from the refs on every reactive update.
            return fun(): Any? {
                // Resolves each `cl-*` UI component by tag name once per render, for use by the
                // `_cV` calls below.
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // `cl-page` wraps the whole page. Its default slot holds the top bar, the
                // article-or-empty branch and the share popup, in that order.
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "back-icon" to "icon-fanhui", "pt" to object : UTSJSONObject() {
                            var back = object : UTSJSONObject() {
                                var size: Number = 20
                            }
                        }), _uM("append" to withSlotCtx(fun(): UTSArray<Any> {
                            // The top bar's append slot holds only the share icon.
                            return _uA(
                                _cV(_component_cl_icon, _uM("name" to "icon-zhuanfa1", "color" to "black", "size" to 15, "pt" to object : UTSJSONObject() {
                                    var className = "mr-3"
                                }, "onClick" to fun(){
                                    // Only opens the popup. Copying happens later, in
                                    // `handleCopyLink`.
                                    shareLinkShow.value = true
                                }
                                ), null, 8, _uA(
                                    "onClick"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        if (isTrue(article.value.id)) _cE("view", _uM("key" to 0, "class" to "content px-4 pb-20"), _uA(
                            _cV(_component_cl_text, _uM("color" to "#2B2B2B", "pt" to object : UTSJSONObject() {
                                // The `-important-` class prefix is kept as written for the title
                                // styling.
                                var className = "-important-text-2xl fontBold mb-3"
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(article.value.title)
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "flex flex-row items-center justify-between mb-4 pb-3 border-b border-gray-100"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    if (isTrue(article.value.source?.logo)) _cV(_component_cl_image, _uM("key" to 0, "src" to article.value.source?.logo, "width" to "80rpx", "height" to "80rpx", "pt" to object : UTSJSONObject() {
                                        var className = "rounded-full mr-3"
                                    }), null, 8, _uA(
                                        "src"
                                    )) else _cC("v-if", true),
                                    _cE("view", null, _uA(
                                        _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-base fontBold"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(article.value.source?.name)
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cE("view", _uM("class" to "flex flex-row items-center mt-1"), _uA(
                                            if (isTrue(article.value.author)) _cV(_component_cl_text, _uM("key" to 0, "color" to "#999", "pt" to object : UTSJSONObject() {
                                                var className = "-important-text-xs mr-2"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(article.value.author)
                                                )
                                            }
                                            ), "_" to 1)) else _cC("v-if", true),
                                            _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                                var className = "text-xs"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Shows the publish time to the minute. An empty or
                                                // null value renders as blank text through
                                                // `formatTimeWrapper`.
                                                return _uA(
                                                    _tD(formatTimeWrapper(article.value.published_at, "YYYY-MM-DD HH:mm"))
                                                )
                                            }
                                            ), "_" to 1))
                                        ))
                                    ))
                                )),
                                if (isTrue(article.value.original_url)) _cE("view", _uM("key" to 0, "class" to "bg--bracket-start--hash-00098A-bracket-end- px-3 py-1 rounded-full", "onClick" to ::handleOpenLink), _uA(
                                    _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The pill's label text is fixed.
                                        return _uA(
                                            "查看原文"
                                        )
                                    }
                                    ), "_" to 1))
                                )) else _cC("v-if", true)
                            )),
                            _cE("view", _uM("class" to "article-content mb-6"), _uA(
                                _cE("rich-text", _uM("mode" to "native", "nodes" to formatContentHtml(article.value.content), "selectable" to true, "class" to "rich-text-content text-gray-800"), null, 8, _uA(
                                    "nodes"
                                ))
                            )),
                            if (((article.value.tags?.length ?: 0) > 0)) _cE("view", _uM("key" to 0, "class" to "flex flex-row flex-wrap mb-4"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(article.value.tags, fun(tag, index, __index, _cached): Any {
                                    // Tags are keyed by list index. When `unref(isDark)` is truthy
                                    // the class `bg-gray-800` is added next to the light-gray base
                                    // classes.
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                        "bg-gray-100 px-3 py-1 rounded-full mr-2 mb-2",
                                        _uM("bg-gray-800" to unref(isDark))
                                    ))), _uA(
                                        _cV(_component_cl_text, _uM("color" to "#666", "pt" to object : UTSJSONObject() {
                                            // Each tag chip uses extra-small text.
                                            var className = "-important-text-xs"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // Each tag is shown with a leading "#".
                                            return _uA(
                                                "#" + _tD(tag)
                                            )
                                        }
                                        ), "_" to 2), 1024)
                                    ), 2)
                                }
                                ), 128)
                            )) else _cC("v-if", true),
                            _cE("view", _uM("class" to "flex flex-row items-center text-gray-400 text-xs mb-6"), _uA(
                                _cV(_component_cl_icon, _uM("name" to "eye-line", "color" to "#999", "size" to 16)),
                                _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                    // The view counter sits beside the eye icon and reuses
                                    // `formatViewCount`, so large counts appear in "w" form.
                                    var className = "-important-text-xs ml-1"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // A fixed suffix follows the formatted count.
                                    return _uA(
                                        _tD(formatViewCount(article.value.view_count)) + " 次阅读"
                                    )
                                }
                                ), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "border py-3 my-3"), _uA(
                                _cV(_component_cl_text, _uM("color" to "#AFAFAF", "pt" to object : UTSJSONObject() {
                                    // The disclaimer box below renders for every loaded article,
                                    // regardless of its content.
                                    var className = "text-xs"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Fixed risk notice text, not taken from the article data.
                                    return _uA(
                                        "风险提示：文章内容仅供参考，不构成投资建议，且与示例资讯立场无关，投资决策需建立在独立思考之上。"
                                    )
                                }
                                ), "_" to 1))
                            )),
                            if ((relatedArticles.value.length > 0)) _cE("view", _uM("key" to 1, "class" to "mt-6"), _uA(
                                _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                                    // The related section, key 1, renders only when
                                    // `relatedArticles` is non-empty.
                                    var className = "-important-text-lg fontBold mb-4"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The section heading is fixed text.
                                    return _uA(
                                        "相关文章"
                                    )
                                }
                                ), "_" to 1)),
                                _cE(Fragment, null, RenderHelpers.renderList(relatedArticles.value, fun(related, rIndex, __index, _cached): Any {
                                    // Related rows are keyed by article id. Every row after the
                                    // first (`rIndex > 0`) gets a top border as a divider.
                                    return _cE("view", _uM("key" to related.id, "class" to _nC(_uA(
                                        "flex flex-row items-start py-3",
                                        if (rIndex > 0) {
                                            "border-t border-gray-100"
                                        } else {
                                            ""
                                        }
                                    )), "onClick" to fun(){
                                        // Passes the row's own id, captured per item by the list
                                        // callback.
                                        gotoArticleDetail(related.id)
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "flex-1 mr-3"), _uA(
                                            _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                                                // The related title uses small text; patch flag 1024
                                                // marks this slot as dynamic.
                                                var className = "-important-text-sm"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Shows the related article's title.
                                                return _uA(
                                                    _tD(related.title)
                                                )
                                            }
                                            ), "_" to 2), 1024),
                                            _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                // Related rows show only the date, with no time.
                                                var className = "text-xs text-gray-400 mt-1"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // An empty or null related date renders blank
                                                // through `formatTimeWrapper`.
                                                return _uA(
                                                    _tD(formatTimeWrapper(related.published_at, "YYYY-MM-DD"))
                                                )
                                            }
                                            ), "_" to 2), 1024)
                                        )),
                                        if (isTrue(related.cover_image)) _cV(_component_cl_image, _uM("key" to 0, "src" to related.cover_image, "width" to "160rpx", "height" to "100rpx", "pt" to object : UTSJSONObject() {
                                            // The thumbnail is rendered only when the related item
                                            // has a truthy `cover_image`.
                                            var className = "rounded-lg"
                                        }), null, 8, _uA(
                                            "src"
                                        )) else _cC("v-if", true)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            )) else _cC("v-if", true)
                        )) else if (isTrue(isLoading.value == false)) _cE("view", _uM("key" to 1, "class" to "content px-4 pb-10"), _uA(
                            _cV(_component_cl_empty, _uM("text" to "文章不存在"))
                        )) else _cC("v-if", true),
                        _cV(_component_cl_popup, _uM("modelValue" to shareLinkShow.value, "onUpdate:modelValue" to fun(`value`: Boolean){
                            // Two-way binding for the popup. When the popup closes itself it
                            // writes `false` back here, keeping `shareLinkShow` in sync.
                            shareLinkShow.value = `value`
                        }
                        , "direction" to "bottom", "pt" to object : UTSJSONObject() {
                            // The popup slides up from the bottom with rounded top corners.
                            var className = "rounded-t-3xl"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The popup body holds a title row above a single action row.
                            return _uA(
                                _cE("view", _uM("class" to "p-4 pb-8"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row justify-center mb-4"), _uA(
                                        _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                                            // The popup title uses large bold text.
                                            var className = "-important-text-lg fontBold"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The popup title text is fixed.
                                            return _uA(
                                                "分享文章"
                                            )
                                        }
                                        ), "_" to 1))
                                    )),
                                    _cE("view", _uM("class" to "flex flex-row justify-around"), _uA(
                                        _cE("view", _uM("class" to "flex flex-col items-center", "onClick" to ::handleCopyLink), _uA(
                                            _cE("view", _uM("class" to "w--bracket-start-100rpx-bracket-end- h--bracket-start-100rpx-bracket-end- bg-gray-100 rounded-full flex items-center justify-center mb-2"), _uA(
                                                _cV(_component_cl_icon, _uM("name" to "link", "color" to "#666", "size" to 20))
                                            )),
                                            _cV(_component_cl_text, _uM("color" to "#666", "pt" to object : UTSJSONObject() {
                                                // Tapping this column (icon plus label) runs
                                                // `handleCopyLink`, which also closes the popup once
                                                // the copy succeeds.
                                                var className = "-important-text-xs"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The action label is fixed text.
                                                return _uA(
                                                    "复制链接"
                                                )
                                            }
                                            ), "_" to 1))
                                        ))
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )
                }
                ), "_" to 1))
            }
            ;
        }
        ;
        /**
         * Component options: no props, emits, injections or local components are declared, and
         * attributes fall through to the root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access, merging this page's `styles0` with the app-wide `GenApp.styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so a new map is built on each read. It sets line height 1.8 on both the
         * content wrapper and the `rich-text` node.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "rich-text-content" to _pS(
                        _uM(
                            "lineHeight" to 1.8
                        )
                    ),
                    "article-content" to _pS(
                        _uM(
                            "lineHeight" to 1.8
                        )
                    )
                )
            }
    }
}
/**
 * Component factory created from this page class.
 */
val GenPagesArticlePageRssDetailClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesArticlePageRssDetail::class.java)
