/*
 * Detail page for an article, a circle post or a press release. On mount it reads route params to
 * pick the kind and id and loads the detail into getmessage; if that succeeds, it loads the repost
 * source and related articles. The render shows the body, image grid, counts, an AI summary and
 * three AI prompts whose answers are typed out by timers, then related links, comments and a share
 * menu. Every timer sits in a Ref holder, and isUnmounted stops late callbacks once onUnmounted
 * has cleared them.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenPagesArticlePageArticleDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The page-level scroll forwards each offset to scroller; the debounced top-bar title uses
        // a second onPageScroll registered in setup.
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
        // Each show refreshes the title and then broadcasts page.onShow globally.
        onPageShow(fun() {
            updateTitle()
            uni__emit("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            // The locale watch is registered in onLoad so the title follows a language switch
            // while the page lives.
            watch(locale, fun() {
                updateTitle()
            })
            uni__emit("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            uni__emit("page.onHide", null)
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesArticlePageArticleDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticlePageArticleDetail
            val _cache = __ins.renderCache
            // ui supplies the toast and the loading overlay used by the load and AI calls.
            val ui = useUi()
            // Starts as an empty ArticleData; the render shows content only once its id is truthy.
            val getmessage = ref(ArticleData())
            // 转发内容的原文（圈子原帖或分享的文章）
            val shareArticle = ref(ArticleData())
            // Until this is true, the quote card shows the short fields carried on getmessage
            // instead of shareArticle.
            val shareLoaded = ref(false)
            val relatedArticles = ref(_uA<RelatedArticle>())
            // An empty string means no error; any text replaces 文章不存在 in the empty state.
            val loadError = ref("")
            // Starts true so the empty state stays hidden before the first load finishes.
            val pageLoading = ref(true)
            // Stays 0 until onMounted reads the route params.
            val articleId = ref<Number>(0)
            // "文章"、"圈子"、"新闻稿"：决定请求哪种详情与评论类型
            val pageTitle = ref("文章")
            val shareVisible = ref(false)
            val showTopTitle = ref(false)
            // A plain Kotlin holder, not a reactive one, so timer and promise callbacks all read
            // the one flag that onUnmounted sets.
            val isUnmounted = kotlin.jvm.internal.Ref.BooleanRef()
            // Only 圈子 counts as a post; 文章, 新闻稿 and any other title use the article requests.
            val isPost = computed(fun(): Boolean {
                return pageTitle.value == "圈子"
            })
            // 定时器管理
            val timers = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>()
            // Holds the ids registered through safeTimeout; clearManagedTimers cancels them all on
            // unmount.
            timers.element = _uA()
            // Each slot holds one pending timer id, or null when idle. The two stream slots drive
            // the typed output, and the scroll slot debounces the title.
            val streamTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            val menuStreamTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            val scrollTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            val removeTimerFn = removeTimer(timers)
            // A named local function, so it can be handed on as the function reference
            // ::genRemoveTimerFn.
            fun genRemoveTimerFn(timer: Number) {
                removeTimerFn(timer)
            }
            // Used below for the scroll debounce; it is given timers, the remover and isUnmounted.
            val safeTimeout = safeSetTimeout(timers, ::genRemoveTimerFn, isUnmounted)
            // Each Clear…Action is called like a function, and all four run in onUnmounted.
            val clearManagedTimers = ClearManagedTimersAction(timers)
            val clearStreamTimer = ClearStreamTimerAction(streamTimer)
            val clearMenuStreamTimer = ClearMenuStreamTimerAction(menuStreamTimer)
            val clearScrollTimer = ClearScrollTimerAction(scrollTimer, ::genRemoveTimerFn)
            // Wrapped for the same reason, so streamText can take it as ::genClearStreamTimerFn.
            fun genClearStreamTimerFn() {
                clearStreamTimer()
            }
            // AI 摘要（流式输出）
            val displayedText = ref("")
            // True while the summary request is in flight, which blocks a second start.
            val summaryLoading = ref(false)
            // streamText reads the answer split into one-string chunks and the index of the next
            // chunk to show.
            val streamIndex = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            streamIndex.element = 0
            // Stream holders are Ref.ObjectRef so nested callbacks and streamText can reassign
            // them.
            val streamChunks = kotlin.jvm.internal.Ref.ObjectRef<UTSArray<String>>()
            streamChunks.element = _uA()
            // AI 菜单
            val aiMwnu = ref(_uA(
                AiMenuItem(icon = "icon-ai", label = "核心观点", description = "提炼文章的核心观点", content = "", htmlContent = "", displayedContent = ""),
                AiMenuItem(icon = "icon-ai", label = "背景解读", description = "解读事件的来龙去脉", content = "", htmlContent = "", displayedContent = ""),
                AiMenuItem(icon = "icon-ai", label = "风险提示", description = "指出值得关注的风险", content = "", htmlContent = "", displayedContent = "")
            ))
            // Label of the entry whose request is in flight, or "" when none; only one menu
            // request runs at a time.
            val menuLoading = ref("")
            // State of the one entry being typed out: its index, the position reached and the full
            // answer text.
            val menuStreamTargetIndex = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            menuStreamTargetIndex.element = 0
            val menuStreamIndex = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            menuStreamIndex.element = 0
            val menuStreamContent = kotlin.jvm.internal.Ref.ObjectRef<String>()
            menuStreamContent.element = ""
            // Resolves a clicked label to its position in aiMwnu.
            val findAiMenuIndexByLabel = FindAiMenuIndexByLabelAction(aiMwnu)
            // 图片九宫格
            val defaultImageLayout = ImageLayoutItem(width = "32%", className = "rounded-lg mb-2 mr-1")
            // One layout per image, chosen by the count. One image fills the row. With 3, the
            // first is 100% and the next two are 49%. With 2 or 4, each is 49%, two per row. With
            // 5 or more, all use the shared 32% default.
            val imageLayouts = computed(fun(): UTSArray<ImageLayoutItem> {
                val count = getmessage.value.images?.length ?: 0
                val list = _uA<ImageLayoutItem>()
                var i: Number = 0
                while (i < count) {
                    // The first image of a count of 3 is tested before the 49% branch, which would
                    // otherwise catch it.
                    if (numberEquals(count, 1) || (numberEquals(count, 3) && numberEquals(i, 0))) {
                        list.push(ImageLayoutItem(width = "100%", className = "rounded-lg mb-2"))
                    } else if (numberEquals(count, 2) || numberEquals(count, 3) || numberEquals(count, 4)) {
                        list.push(ImageLayoutItem(width = "49%", className = "rounded-lg mb-2 mr-1"))
                    } else {
                        list.push(defaultImageLayout)
                    }
                    i = i.toInt() + 1
                }
                return list
            })
            // Wraps imageLayouts and the default so the render can ask for a layout by index.
            val getImageLayout = ImageLayoutFunction(imageLayouts, defaultImageLayout)
            // A local function, so the width and class getters can take it as a function
            // reference.
            fun genGetImageLayoutFn(index: Number): ImageLayoutItem {
                return getImageLayout(index)
            }
            val getImageWidth = ImageWidthFunction(::genGetImageLayoutFn)
            val getImageClass = ImageClassFunction(::genGetImageLayoutFn)
            fun formatTimeWrapper(time: Any?, format: String): String {
                // A missing time gives ""; otherwise it goes to formatTime, which returns the raw
                // text for an unparseable value.
                return if (time != "" && time != null) formatTime(time, format) else ""
            }
            fun formatContentHtml(content: String?): String {
                // Empty or null content yields an empty paragraph, so rich-text always receives a
                // node.
                if (content == null || content.length == 0) return "<p></p>"
                // Case-insensitive test for an opening p tag. "<P class=x>" is kept, while "<pre>"
                // and plain "hello" get wrapped, the latter becoming "<p>hello</p>".
                if (UTSRegExp("^<p[\\s>]", "i").test(content)) {
                    return content
                }
                return "<p>" + content + "</p>"
            }
            // 向 AI 提问，返回纯文本回答
            fun askAi(question: String): UTSPromise<String> {
                // Reads the current article at call time, so an answer uses whatever detail was
                // loaded when the question was asked.
                val article = getmessage.value
                // Each call sends a system prompt and one user message holding the question, the
                // title and the tag-stripped body, with no conversation id.
                return aichartAPI(_uO("messages" to _uA(
                    _uO("role" to "system", "content" to "你是财经资讯助手，请根据用户给出的文章作答。"),
                    _uO("role" to "user", "content" to question + "\n标题：" + (article.title ?: "") + "\n正文：" + cleanHtmlContent(article.content))
                ), "conversation_id" to null)).then(fun(res: Any?): String {
                    val choices = (res as UTSJSONObject).getArray<UTSJSONObject>("choices")
                    // No choices or missing content fall back to an empty string before
                    // markdownToText.
                    val content = if (choices == null || choices.length == 0) null else choices[0].getJSON("message")?.getString("content")
                    return markdownToText(content ?: "")
                })
            }
            fun startSummary() {
                // Ignored while a request is pending or a previous answer is still being typed;
                // once that has finished, a click clears the text and asks again.
                if (summaryLoading.value || streamTimer.element != null) {
                    return
                }
                // Clearing first makes a restart begin from an empty block.
                displayedText.value = ""
                summaryLoading.value = true
                askAi("请用几句话概括这篇文章").then(fun(answer: String) {
                    summaryLoading.value = false
                    // onUnmounted has already cleared the timers, and a stream started now would
                    // never be cancelled, so a late answer is dropped.
                    if (isUnmounted.element) {
                        return
                    }
                    val chunks = _uA<String>()
                    // Iterates UTF-16 chars, so each chunk is one char and a character outside the
                    // basic plane spans two chunks.
                    for (c in answer) {
                        chunks.push(c.toString())
                    }
                    streamChunks.element = chunks
                    streamIndex.element = 0
                    // streamText builds the stepping function, and the trailing () runs the first
                    // step.
                    streamText(isUnmounted, streamIndex, streamChunks, ::genClearStreamTimerFn, displayedText, streamTimer)()
                }).`catch`(fun(err: Any?) {
                    // On failure displayedText stays "", so the header shows 生成摘要 again.
                    summaryLoading.value = false
                    ui.showToast(ClToastOptions(message = "AI 摘要生成失败"))
                })
            }
            fun onAiMenuClick(label: String) {
                val index = findAiMenuIndexByLabel(label)
                // findIndex gives -1 for an unknown label, which is ignored.
                if (index < 0) {
                    return
                }
                // item is the entry object inside aiMwnu itself, so the writes below land on the
                // list entry.
                val item = aiMwnu.value[index.toInt()]
                // 已生成过的条目只展开/收起
                if (item.isFinish) {
                    // isFinish is set as soon as the answer arrives, so clicking an entry that is
                    // still being typed also toggles it.
                    item.showContent = !item.showContent
                    return
                }
                // A click on another entry while a request is pending is dropped, not queued.
                if (menuLoading.value != "") {
                    return
                }
                // Set before the request, so the subtitle shows 生成中... and further clicks are
                // dropped.
                menuLoading.value = label
                askAi(item.description).then(fun(answer: String) {
                    menuLoading.value = ""
                    if (isUnmounted.element) {
                        return
                    }
                    // 上一条仍在输出时直接补全，再开始新的输出
                    if (menuStreamTimer.element != null) {
                        // getOrNull tolerates a stale index; the interrupted entry's content gets
                        // the whole answer at once.
                        aiMwnu.value.getOrNull(menuStreamTargetIndex.element.toInt())?.content = menuStreamContent.element
                    }
                    // Cleared before the new target is set, so the old timer cannot run against
                    // the new target index.
                    clearMenuStreamTimer()
                    // displayedContent and htmlContent get the full answer at once. The render
                    // shows content instead, which streamMenuContent reaches through aiMwnu and
                    // the menuStream holders.
                    item.isFinish = true
                    item.displayedContent = answer
                    item.htmlContent = formatContentHtml(answer)
                    // The new target, position 0 and the full answer are set before
                    // streamMenuContent starts.
                    menuStreamTargetIndex.element = index
                    menuStreamIndex.element = 0
                    menuStreamContent.element = answer
                    streamMenuContent(isUnmounted, menuStreamTargetIndex, menuStreamIndex, menuStreamContent, aiMwnu, menuStreamTimer)()
                }).`catch`(fun(err: Any?) {
                    // Failure only clears the loading label; isFinish stays false, so the entry
                    // can be asked again.
                    menuLoading.value = ""
                    ui.showToast(ClToastOptions(message = "AI 生成失败"))
                })
            }
            // 滚动超过标题后在顶栏显示文章标题（防抖）
            onPageScroll(fun(options: OnPageScrollOptions) {
                // Each scroll cancels the pending check; only the offset of the last event before
                // a 50 ms pause counts.
                clearScrollTimer()
                val top = options.scrollTop
                scrollTimer.element = safeTimeout(fun() {
                    scrollTimer.element = null
                    // Past 120 px the top bar swaps pageTitle for the article title; for example,
                    // scrolling to 300 and pausing shows it.
                    showTopTitle.value = top > 120
                }, 50)
            }, __ins)
            fun loadShareSource() {
                // Only reposts have a source. A circle post id is preferred over a shared article,
                // and with neither, shareLoaded stays false.
                val message = getmessage.value
                if (message.is_repost != true) {
                    return
                }
                // The ids are read before the async block, so it works from the values at call
                // time.
                val originId = message.original_post?.id
                val sharedId = message.shared_article?.id
                // The loaders get shareArticle, shareLoaded and ui; the promise is not awaited.
                wrapUTSPromise<Unit>(suspend {
                    if (originId != null) {
                        getpostsinFO(originId, shareArticle, shareLoaded, ui)
                    } else if (sharedId != null) {
                        getShareArticle(sharedId, shareArticle, shareLoaded, ui)
                    }
                })
            }
            fun loadRelated() {
                // Posts show no related list.
                if (isPost.value) {
                    return
                }
                // Six are requested so that up to five can remain after the current article is
                // dropped.
                articles(_uO("page" to 1, "per_page" to 6, "status" to "published", "sort" to "recommend")).then(fun(res: Any?) {
                    // A response without a data array leaves relatedArticles unchanged.
                    val data = (res as UTSJSONObject).getArray<UTSJSONObject>("data") ?: return
                    val list = _uA<RelatedArticle>()
                    for (item in data) {
                        val id = item.getNumber("id")
                        // Skips entries with no id or with the current id, and stops adding at
                        // five while still walking the rest.
                        if (id == null || numberEquals(id, articleId.value) || list.length >= 5) {
                            continue
                        }
                        // featured_image maps to cover_image and created_at to published_at; a
                        // missing title becomes "".
                        list.push(RelatedArticle(id = id, title = item.getString("title") ?: "", cover_image = item.getString("featured_image"), published_at = item.getString("created_at") ?: ""))
                    }
                    relatedArticles.value = list
                })
            }
            fun loadDetail() {
                // pageLoading is set again for each load, so the empty state stays hidden while
                // loading.
                pageLoading.value = true
                // The loading text goes through t for the current locale.
                ui.showLoading(t("加载中"))
                wrapUTSPromise<Unit>(suspend {
                    if (isPost.value) {
                        // The cast only widens the type for getpostsInfo. Both loaders receive
                        // loadError, pageLoading and isUnmounted to report back through.
                        getpostsInfo(loadError, articleId, isUnmounted, getmessage as Ref<ArticleData?>, ui, pageLoading)
                    } else {
                        getArticleData(loadError, articleId, isUnmounted, getmessage, ui, pageLoading)
                    }
                    // The follow-ups run after the loader returns, and only when the page is still
                    // mounted and no error was reported.
                    if (!isUnmounted.element && loadError.value == "") {
                        loadShareSource()
                        loadRelated()
                    }
                })
            }
            fun gotoArticle(id: Number, title: String) {
                // Reopens this same page; the title param becomes the new page's pageTitle in
                // onMounted.
                router.push(PushOptions(url = "/pages/articlePage/articleDetail", params = _uO("articleId" to id, "title" to title)))
            }
            fun openShareSource() {
                // An original post opens as 圈子; otherwise a shared article opens as 文章; with
                // neither, the click does nothing.
                val origin = getmessage.value.original_post
                if (origin?.id != null) {
                    gotoArticle(origin.id!!, "圈子")
                } else if (getmessage.value.shared_article != null) {
                    gotoArticle(getmessage.value.shared_article!!.id, "文章")
                }
            }
            fun previewImages(index: Number) {
                val images = getmessage.value.images ?: return
                // current is the tapped image's index, so the viewer opens on that image.
                uni_previewImage(PreviewImageOptions(urls = images, current = index))
            }
            fun genHandlefatherClickFn(value: Boolean) {
                // The comment section's onChildClick and the share menu's onClose both land here,
                // so true mounts the menu and false removes it.
                shareVisible.value = value
            }
            val handlefatherClick = ::genHandlefatherClickFn
            // 评论区点赞/收藏后同步本页状态与计数
            fun genHandleInteractionChangeFn(type: String, value: Boolean) {
                val message = getmessage.value
                // Counts change only when the state flips. like_count 5 with is_liked false
                // becomes 6 on ("like", true), and a repeated ("like", true) changes nothing; a
                // null count starts from 0.
                if (type == "like" && message.is_liked != value) {
                    message.is_liked = value
                    message.like_count = (message.like_count ?: 0).toInt() + (if (value) 1 else -1)
                } else if (type == "bookmark" && message.is_bookmarked != value) {
                    message.is_bookmarked = value
                    message.bookmark_count = (message.bookmark_count ?: 0).toInt() + (if (value) 1 else -1)
                }
            }
            val handleInteractionChange = ::genHandleInteractionChangeFn
            onMounted(fun() {
                // params() returns the values passed with router.push, as gotoArticle passes them.
                val params = router.params()
                // An empty or missing title falls back to 圈子 when a data param exists or isArticle
                // is false, and to 文章 otherwise.
                pageTitle.value = (params["title"] as String?)?.takeIf { it != "" } ?: (if (params["data"] != null || params["isArticle"] == false) "圈子" else "文章")
                // The id comes from articleId, then id, then data.id; a string such as "42" parses
                // to 42, and unreadable text gives 0.
                val id = params["articleId"] ?: params["id"] ?: (params["data"] as UTSJSONObject?)?.get("id")
                articleId.value = if (id is Number) id else (id?.toString()?.toDoubleOrNull() ?: 0)
                // Loading starts even when the id resolved to 0.
                loadDetail()
            })
            onUnmounted(fun() {
                // The flag is set first, so any callback arriving during or after cleanup stops
                // early.
                isUnmounted.element = true
                clearStreamTimer()
                clearMenuStreamTimer()
                clearScrollTimer()
                clearManagedTimers()
            })
            return fun(): Any? {
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_avatar = resolveEasyComponent("cl-avatar", GenUniModulesCoolUiComponentsClAvatarClAvatarClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_empty = resolveEasyComponent("cl-empty", GenUniModulesCoolUiComponentsClEmptyClEmptyClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // Read once per render; every branch below uses this snapshot.
                val message = getmessage.value
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_topbar, _uM("fixed" to "", "safe-area-top" to "", "back-icon" to "icon-fanhui", "title" to (if (showTopTitle.value) (message.title ?: "") else pageTitle.value), "pt" to object : UTSJSONObject() {
                            var className = "bg-transparent"
                        }), null, 8, _uA(
                            "title"
                        )),
                        if (isTrue(message.id)) {
                            _cE("view", _uM("key" to 0, "class" to "content px-4 pb-20"), _uA(
                                if (isTrue(message.title)) {
                                    _cV(_component_cl_text, _uM("key" to 0, "color" to "#2B2B2B", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-2xl fontBold mb-3"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(_tD(message.title))
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "flex flex-row items-center mb-4"), _uA(
                                    if (isTrue(message.author?.avatar)) {
                                        _cV(_component_cl_avatar, _uM("key" to 0, "size" to 36, "rounded" to "", "src" to message.author?.avatar, "pt" to object : UTSJSONObject() {
                                            var className = "mr-3"
                                        }), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", null, _uA(
                                        _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-base fontBold"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The name falls back from publisher_name to the
                                            // author's nickname, then to author_name.
                                            return _uA(_tD(message.publisher_name ?: message.author?.nickname ?: message.author_name))
                                        }), "_" to 1)),
                                        _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                            var className = "text-xs mt-1"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The time falls back to timestamps.created_at, and an
                                            // IP location is appended after a dot when present.
                                            return _uA(_tD(formatTimeWrapper(message.created_at ?: message.timestamps?.created_at, "YYYY-MM-DD HH:mm")) + (if (isTrue(message.ip_location)) " · " + message.ip_location else ""))
                                        }), "_" to 1))
                                    ))
                                )),
                                if (message.is_repost == true) {
                                    _cE("view", _uM("key" to 1, "class" to "mb-4"), _uA(
                                        if (isTrue(message.repost_content)) {
                                            _cV(_component_cl_text, _uM("key" to 0, "color" to "#333", "pt" to object : UTSJSONObject() {
                                                var className = "mb-2"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(_tD(message.repost_content))
                                            }), "_" to 1))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "quote-card bg-surface-100 rounded-lg p-3", "onClick" to fun() {
                                            openShareSource()
                                        }), _uA(
                                            _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                                                var className = "text-sm fontBold"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Before shareLoaded, the title and excerpt come
                                                // from the shared article or original post carried
                                                // on this message.
                                                return _uA(_tD(if (shareLoaded.value) (shareArticle.value.title ?: shareArticle.value.author?.nickname) else (message.shared_article?.title ?: message.original_post?.title)))
                                            }), "_" to 1)),
                                            _cV(_component_cl_text, _uM("color" to "#737373", "ellipsis" to "", "lines" to 3, "pt" to object : UTSJSONObject() {
                                                var className = "text-xs mt-1"
                                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(_tD(cleanHtmlContent(if (shareLoaded.value) shareArticle.value.content else (message.shared_article?.excerpt ?: message.original_post?.content))))
                                            }), "_" to 1))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "article-content mb-4"), _uA(
                                    _cE("rich-text", _uM("mode" to "native", "nodes" to formatContentHtml(if (message.is_repost == true) null else message.content), "selectable" to true, "class" to "rich-text-content"), null, 8, _uA(
                                        "nodes"
                                    ))
                                )),
                                if ((message.images?.length ?: 0) > 0) {
                                    // Rendered only with at least one image; each tile's width and
                                    // class come from imageLayouts by index.
                                    _cE("view", _uM("key" to 2, "class" to "flex flex-row flex-wrap mb-4"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(message.images, fun(image, index, __index, _cached): Any {
                                            // Full-width tiles are 400rpx high and the rest
                                            // 200rpx; the key is the index.
                                            return _cV(_component_cl_image, _uM("key" to index, "src" to image, "width" to getImageWidth(index), "height" to (if (getImageWidth(index) == "100%") "400rpx" else "200rpx"), "mode" to "aspectFill", "pt" to object : UTSJSONObject() {
                                                var className = getImageClass(index)
                                            }, "onClick" to fun() {
                                                previewImages(index)
                                            }), null, 8, _uA(
                                                "src",
                                                "width",
                                                "height",
                                                "pt",
                                                "onClick"
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "flex flex-row items-center mb-4"), _uA(
                                    _cV(_component_cl_icon, _uM("name" to "icon-dianzan-curder", "color" to (if (message.is_liked == true) "#FF4646" else "#999"), "size" to 14)),
                                    _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                        var className = "text-xs ml-1 mr-4"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // A missing count shows as 0.
                                        return _uA(_tD(message.like_count ?: 0) + " 赞")
                                    }), "_" to 1)),
                                    _cV(_component_cl_icon, _uM("name" to "icon-a-shoucangdianji", "color" to (if (message.is_bookmarked == true) "#FFAA00" else "#999"), "size" to 14)),
                                    _cV(_component_cl_text, _uM("color" to "#999", "pt" to object : UTSJSONObject() {
                                        var className = "text-xs ml-1"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(_tD(message.bookmark_count ?: 0) + " 收藏")
                                    }), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "article-Ai p-3 mb-4"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row items-center justify-between", "onClick" to fun() {
                                        // The whole header row starts or restarts the summary.
                                        startSummary()
                                    }), _uA(
                                        _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                            var className = "fontBold"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA("AI 摘要")
                                        }), "_" to 1)),
                                        _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                            var className = "text-xs"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // Three labels: in flight, never generated, or already
                                            // shown.
                                            return _uA(if (summaryLoading.value) "生成中..." else if (displayedText.value == "") "生成摘要" else "重新生成")
                                        }), "_" to 1))
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    if (displayedText.value != "") {
                                        // Shown once displayedText holds any text.
                                        _cV(_component_cl_text, _uM("key" to 0, "color" to "white", "pt" to object : UTSJSONObject() {
                                            var className = "text-sm mt-2"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(_tD(displayedText.value))
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE(Fragment, null, RenderHelpers.renderList(aiMwnu.value, fun(item, index, __index, _cached): Any {
                                        // Keyed by label. Patch flag 10 updates class and props as
                                        // an entry expands or loads, and the inner slots use flag
                                        // 2 because they read the loop item.
                                        return _cE("view", _uM("key" to item.label, "class" to _nC(_uA(
                                            "rounded-lg p-2 mt-2",
                                            if (item.showContent) "aiItemoption" else "aiItem"
                                        )), "onClick" to fun() {
                                            onAiMenuClick(item.label)
                                        }), _uA(
                                            _cE("view", _uM("class" to "flex flex-row items-center justify-between"), _uA(
                                                _cV(_component_cl_text, _uM("color" to "white", "pt" to object : UTSJSONObject() {
                                                    var className = "text-sm"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(_tD(item.label))
                                                }), "_" to 2), 1024),
                                                _cV(_component_cl_text, _uM("color" to "#E0E0FF", "pt" to object : UTSJSONObject() {
                                                    var className = "text-xs"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Only the entry matching menuLoading shows 生成中...;
                                                    // the others keep their description.
                                                    return _uA(if (menuLoading.value == item.label) "生成中..." else item.description)
                                                }), "_" to 2), 1024)
                                            )),
                                            if (item.showContent) {
                                                _cV(_component_cl_text, _uM("key" to 0, "color" to "white", "pt" to object : UTSJSONObject() {
                                                    var className = "text-sm mt-2"
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Shows content, not displayedContent or
                                                    // htmlContent.
                                                    return _uA(_tD(item.content))
                                                }), "_" to 2), 1024)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "border py-3 my-3"), _uA(
                                    _cV(_component_cl_text, _uM("color" to "#AFAFAF", "pt" to object : UTSJSONObject() {
                                        var className = "text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // A fixed notice shown under every article and post.
                                        return _uA("风险提示：文章内容仅供参考，不构成投资建议，且与示例资讯立场无关，投资决策需建立在独立思考之上。")
                                    }), "_" to 1))
                                )),
                                if (relatedArticles.value.length > 0) {
                                    // Hidden until loadRelated has stored at least one article.
                                    _cE("view", _uM("key" to 3, "class" to "mt-2 mb-4"), _uA(
                                        _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-lg fontBold mb-2"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA("相关文章")
                                        }), "_" to 1)),
                                        _cE(Fragment, null, RenderHelpers.renderList(relatedArticles.value, fun(related, rIndex, __index, _cached): Any {
                                            // Rows after the first get a top border; tapping one
                                            // opens the related article in a new instance of this
                                            // page.
                                            return _cE("view", _uM("key" to related.id, "class" to _nC(_uA(
                                                "flex flex-row items-start py-3",
                                                if (rIndex > 0) "border-t border-gray-100" else ""
                                            )), "onClick" to fun() {
                                                gotoArticle(related.id, "文章")
                                            }), _uA(
                                                _cE("view", _uM("class" to "flex-1 mr-3"), _uA(
                                                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                                                        var className = "-important-text-sm"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(_tD(related.title))
                                                    }), "_" to 2), 1024),
                                                    _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                                        var className = "text-xs text-gray-400 mt-1"
                                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(_tD(formatTimeWrapper(related.published_at, "YYYY-MM-DD")))
                                                    }), "_" to 2), 1024)
                                                )),
                                                if (isTrue(related.cover_image)) {
                                                    _cV(_component_cl_image, _uM("key" to 0, "src" to related.cover_image, "width" to "160rpx", "height" to "100rpx", "pt" to object : UTSJSONObject() {
                                                        var className = "rounded-lg"
                                                    }), null, 8, _uA(
                                                        "src"
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(unref(GenComponentsCommentSectionClass), _uM("category" to (if (isPost.value) "post" else "article"), "id" to message.id, "is_liked" to (message.is_liked == true), "is_bookmarked" to (message.is_bookmarked == true), "onChildClick" to handlefatherClick, "onInteractionChange" to handleInteractionChange), null, 8, _uA(
                                    "category",
                                    "id",
                                    "is_liked",
                                    "is_bookmarked"
                                ))
                            ))
                        } else if (!pageLoading.value) {
                            _cE("view", _uM("key" to 1, "class" to "content px-4 pb-10"), _uA(
                                _cV(_component_cl_empty, _uM("text" to (if (loadError.value != "") loadError.value else "文章不存在")), null, 8, _uA(
                                    "text"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (shareVisible.value) {
                            // Mounted only while shareVisible is true; hasImage is true when
                            // either featured_image or cover_image is truthy.
                            _cV(unref(GenComponentsShareMenuClass), _uM("key" to 2, "shareMessage" to message, "articleId" to articleId.value, "hasImage" to isTrue(message.featured_image ?: message.cover_image), "sharetype" to pageTitle.value, "sharevisible" to shareVisible.value, "onClose" to handlefatherClick), null, 8, _uA(
                                "shareMessage",
                                "articleId",
                                "hasImage",
                                "sharetype",
                                "sharevisible"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page takes no props; route data arrives through router.params.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Page classes come first, then the app-wide utilities from GenApp.styles, which
            // supply flex-row, items-center and the like.
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Gradient backgrounds for the AI block and its entries, darker for an expanded entry; the
         * body text uses 28rpx with a 1.8 line height.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "article-Ai" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #6779E2, #7352AC)", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")),
                    "aiItem" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #7883DF, #8067B9)")),
                    "aiItemoption" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #6370D3, #6C50A6)")),
                    "rich-text-content" to _pS(_uM("width" to "100%", "textAlign" to "left", "color" to "#434343", "fontSize" to "28rpx", "lineHeight" to 1.8)),
                    "article-content" to _pS(_uM("lineHeight" to 1.8))
                )
            }
        // 清理本页登记的所有定时器
        fun clearManagedTimersImpl(timers: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<Number>>) {
            for (id in timers.element) {
                clearTimeout(id)
            }
            // The list is replaced with a new empty array after every id has been cancelled.
            timers.element = _uA()
        }
        fun clearStreamTimerImpl(streamTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>) {
            // The null check makes a repeat call do nothing, and resetting to null reopens
            // startSummary's guard.
            if (streamTimer.element != null) {
                clearTimeout(streamTimer.element)
                streamTimer.element = null
            }
        }
        fun clearMenuStreamTimerImpl(menuStreamTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>) {
            // Reset to null so onAiMenuClick no longer treats the slot as a live stream.
            if (menuStreamTimer.element != null) {
                clearTimeout(menuStreamTimer.element)
                menuStreamTimer.element = null
            }
        }
        /**
         * Function references also implement Kotlin's function types, which is why the KFunction
         * can be invoked after the cast below.
         */
        fun clearScrollTimerImpl(scrollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, removeTimer: KFunction<Unit>) {
            val timer = scrollTimer.element ?: return
            // The id is also dropped from the managed list, since it came from safeTimeout, which
            // was given that list.
            clearTimeout(timer)
            (removeTimer as (Number) -> Unit)(timer)
            scrollTimer.element = null
        }
        fun findAiMenuIndexByLabelImpl(aiMwnu: Ref<UTSArray<AiMenuItem>>, label: String): Number {
            // Returns the first matching index, or -1 when no label matches.
            return aiMwnu.value.findIndex(fun(item: AiMenuItem): Boolean {
                return item.label == label
            })
        }
        fun getImageLayoutImpl(imageLayouts: ComputedRef<UTSArray<ImageLayoutItem>>, defaultImageLayout: ImageLayoutItem, index: Number): ImageLayoutItem {
            // An index beyond the computed list falls back to the 32% default.
            return imageLayouts.value.getOrNull(index.toInt()) ?: defaultImageLayout
        }
        fun getImageWidthImpl(getImageLayout: KFunction<ImageLayoutItem>, index: Number): String {
            // The same cast as for removeTimer: the reference is called as a (Number) ->
            // ImageLayoutItem.
            return (getImageLayout as (Number) -> ImageLayoutItem)(index).width
        }
        fun getImageClassImpl(getImageLayout: KFunction<ImageLayoutItem>, index: Number): String {
            return (getImageLayout as (Number) -> ImageLayoutItem)(index).className
        }
    }
}
/**
 * Registers the page class with the uni-app runtime.
 */
val GenPagesArticlePageArticleDetailClass = CreateVueComponent(GenPagesArticlePageArticleDetail::class.java)
