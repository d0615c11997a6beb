/*
 * Renders a share popup whose visibility is two-way bound to the sharevisible prop, and turns a
 * tapped sheet item into one of four actions. setup keeps a local visible ref: one watcher copies
 * the prop into it, and another emits update:sharevisible back to the parent, so both sides stay
 * in sync. On a tap, clickshare reads the article from shareMessage, derives a title, summary and
 * link through describe and urlProvider, and closes the popup. It then branches on the item's
 * share code to open a publish page, open an image-generation page, hand the text and a cover
 * image to the system share sheet, or copy the link. The returned render function picks the item
 * list by sharetype and wires each item to clickshare.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.shareWithSystem
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsShareMenu : VueComponent {
    @Suppress("UNUSED_PARAMETER")
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Initial and externally driven popup visibility; setup copies it into the local visible ref.
     */
    open var sharevisible: Boolean by `$props`

    /**
     * Article payload: messageProvider treats it as ArticleData, and its content, title and
     * featured_image feed the share summary, title and image.
     */
    open var shareMessage: Any by `$props`

    open var hasImage: Boolean by `$props`

    /**
     * Chooses the link path in urlProvider and the item list in the render function, where 圈子 gets
     * the list with forward; 快讯 also changes the image-generation route.
     */
    open var sharetype: String by `$props`

    /**
     * Appended to the share link and passed to the forward and image-generation pages.
     */
    open var articleId: Number? by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenComponentsShareMenu) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsShareMenu
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val menu = __props
            // List shown when sharetype is 圈子; forward, shareAll and copyLink are the codes
            // clickshare matches against item.share.
            val sheetItems = ref(_uA<ShareItemType>(ShareItemType("圈子", "/static/share/nobgLogo.png", "forward", "圈子"), ShareItemType("微信", "/static/share/weixin.png", "shareAll", ""), ShareItemType("复制链接", "/static/share/copyicon.png", "copyLink", "")))
            // List for every other sharetype; it replaces forward with saveImg, which opens an
            // image-generation page.
            val imageSheetItems = ref(_uA<ShareItemType>(ShareItemType("生成图片", "/static/share/uploadicon.png", "saveImg", "文章"), ShareItemType("微信", "/static/share/weixin.png", "shareAll", ""), ShareItemType("复制链接", "/static/share/copyicon.png", "copyLink", "")))
            // Local copy so the popup can close itself without assigning the prop.
            val visible = ref(menu.sharevisible)
            // Prop to local: a parent change opens or closes the popup.
            watch({ menu.sharevisible }, fun(value: Boolean) {
                visible.value = value
            })
            // Local to parent: every change, including a close from inside, is emitted as
            // update:sharevisible; when the prop watcher writes back the value the ref already
            // holds, Vue sees no change and emits nothing.
            watch(visible, fun(value: Boolean) {
                emit("update:sharevisible", value)
            })
            // Used by the popup click and the cancel row; it emits close in addition to the
            // update:sharevisible that the visible watcher sends.
            val closeMenu = fun() {
                visible.value = false
                emit("close", false)
            }
            // Picks a path segment by sharetype, falling back to the article path for any
            // unmatched type including the default 文章, then appends articleId written in base 10,
            // so an id of 42 gives a link ending in /42.
            val urlProvider = fun(): String {
                return if (menu.sharetype == "新闻稿") {
                    "https://portal.example/news/" + menu.articleId.toString(10)
                } else if (menu.sharetype == "圈子") {
                    "https://portal.example/posts/" + menu.articleId.toString(10)
                } else if (menu.sharetype == "快讯") {
                    "https://portal.example/dispatch/" + menu.articleId.toString(10)
                } else {
                    "https://portal.example/article/" + menu.articleId.toString(10)
                }
            }
            // Null or empty content falls back to config.description; otherwise tags are stripped,
            // each whitespace run becomes one space, and the ends are trimmed.
            val describe = fun(content: Any?): String {
                if (isNull(content) || content == "") {
                    return config.description
                }
                // 清理HTML标签和多余空格
                val clean = (content as String).replace(UTSRegExp("<[^>]+>", "g"), "").replace(UTSRegExp("\\s+", "g"), " ").trim()
                // 限制摘要长度
                return if (clean.length > 150) {
                    // For a cleaned string of 200 characters this keeps indices 0 to 149 and adds
                    // three dots, 153 characters in all; a string of exactly 150 is returned
                    // unchanged.
                    clean.substring(0 as Number, 150 as Number) + "..."
                } else {
                    clean
                }
            }
            // A null prop yields null; any other value is cast straight to ArticleData.
            val messageProvider = fun(): ArticleData? {
                return if (menu.shareMessage == null) {
                    null
                } else {
                    menu.shareMessage as ArticleData
                }
            }
            // Wraps the callback-style downloadFile in a promise that resolves with the temporary
            // file path only for status 200 with a non-empty path; it rejects with a message for
            // any other response and with the error object on failure.
            val downloadImageToLocal = fun(url: String): UTSPromise<String> {
                return UTSPromise<String>(fun(resolve, reject){
                    downloadFile(DownloadFileOptions(url = url, success = fun(res){
                        if (numberEquals(res.statusCode, 200) && res.tempFilePath != "") {
                            resolve(res.tempFilePath)
                        } else {
                            reject("下载失败")
                        }
                    }, fail = fun(err){
                        reject(err)
                    }))
                })
            }
            // Title, summary and link are computed before the popup closes so every branch can use
            // them; an unknown share code just closes the popup.
            val clickshare = fun(type: ShareItemType){
                val message = messageProvider()
                val content = message?.content
                val articleTitle = message?.title
                // A missing article title falls back to config.name.
                val shareTitle = if (isNull(articleTitle)) {
                    config.name
                } else {
                    articleTitle as String
                }
                val shareSummary = describe(content)
                val shareUrl = urlProvider()
                // 清理弹窗
                visible.value = false
                // Setting visible above already emits update:sharevisible through the watcher;
                // close is emitted separately for listeners of that event.
                emit("close", false)
                if (type.share == "forward") {
                    // Forward opens the publish page with the article id and a title built from
                    // config.name.
                    router.push(PushOptions(url = "/pages/publish/disucss", params = object : UTSJSONObject() {
                        var id = menu.articleId
                        var title = "转发" + config.name
                    }))
                } else if (type.share == "saveImg") {
                    // The current route is captured before pushing so the image page receives the
                    // page it was opened from.
                    val currentPage = router.path()
                    // Types other than 快讯 open titleImage when hasImage is true, else
                    // titleContent.
                    if (menu.sharetype != "快讯") {
                        router.push(PushOptions(url = "/pages/GeneratePicture/articleImage/" + (if (menu.hasImage) {
                            "titleImage"
                        } else {
                            "titleContent"
                        }), params = object : UTSJSONObject() {
                            var articleId = menu.articleId
                            var title = menu.sharetype
                            var fromPage = currentPage
                        }))
                    } else {
                        // 快讯 opens dispathTitle when the title differs from both the empty string
                        // and 快讯, otherwise dispath; a null title differs from both, so it also
                        // selects dispathTitle.
                        router.push(PushOptions(url = "/pages/GeneratePicture/" + (if (articleTitle != "" && articleTitle != "快讯") {
                            "dispathTitle"
                        } else {
                            "dispath"
                        }), params = object : UTSJSONObject() {
                            var articleId = menu.articleId
                            var title = menu.sharetype
                            var fromPage = currentPage
                        }))
                    }
                } else if (type.share == "shareAll") {
                    isNull(shareTitle)
                    // 有封面图时先下载到本地，失败则使用默认图标
                    val executeShare = fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            // The share always proceeds: featuredImage starts as the bundled logo
                            // path, and only a successful download replaces it with the temporary
                            // file path.
                            var featuredImage: String = "/static/logo.png"
                            if (!isNull(message?.featured_image)) {
                                try {
                                    val tempPath = await(downloadImageToLocal(message?.featured_image as String))
                                    featuredImage = tempPath
                                }
                                catch (error: Throwable) {
                                }
                            }
                            // Shares as text with the cleaned summary and the link; the outcome
                            // shows only as a toast.
                            shareWithSystem(ShareWithSystemOptions(type = "text", summary = shareSummary, href = shareUrl, imageUrl = featuredImage, success = fun(res){
                                showToast(ShowToastOptions(title = "分享成功", icon = "none"))
                            }, fail = fun(err){
                                showToast(ShowToastOptions(title = "分享失败: ", icon = "error"))
                            }))
                        })
                    }
                    executeShare()
                } else if (type.share == "copyLink") {
                    // Copies the link from urlProvider; only success is handled, so a failed copy
                    // shows no toast.
                    setClipboardData(SetClipboardDataOptions(data = shareUrl, success = fun(res){
                        showToast(ShowToastOptions(title = "链接已复制"))
                    }))
                }
            }
            // Render function, re-run on reactive changes; the child components are resolved by
            // tag name on each run.
            return fun(): Any? {
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                // The popup is bound to the local visible ref rather than the prop, and clicking
                // it runs closeMenu.
                return _cV(_component_cl_popup, _uM("modelValue" to visible.value, "onUpdate:modelValue" to fun(`value`: Boolean){
                    visible.value = value
                }
                , "title" to "分享到", "onClick" to closeMenu, "style" to _nS(_uM("z-index" to "9999"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", null, _uA(
                            _cE("view", _uM("class" to "flex flex-row justify-around py-3"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(if (_ctx.sharetype == "圈子") {
                                    sheetItems.value
                                } else {
                                    imageSheetItems.value
                                }, fun(item, index, __index, _cached): Any? {
                                    // Items are keyed by their share code, so the codes must be
                                    // unique within a list.
                                    return _cE("view", _uM("key" to item.share, "class" to "flex flex-col items-center justify-center", "onClick" to fun(){
                                        clickshare(item)
                                    }), _uA(
                                        _cV(_component_cl_image, _uM("src" to item.image, "width" to "72rpx", "height" to "72rpx", "pt" to object : UTSJSONObject() {
                                            var className = "mb-2"
                                        }), null, 8, _uA(
                                            "src"
                                        )),
                                        _cV(_component_cl_text, _uM("color" to "#484848", "pt" to object : UTSJSONObject() {
                                            var className = "-important-text-sm"
                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(item.title)
                                            )
                                        }), "_" to 2), 1024)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            )),
                            _cE("view", _uM("class" to "borderh10 pt-4", "onClick" to closeMenu), _uA(
                                _cV(_component_cl_text, _uM("color" to "#6D6D6D", "pt" to object : UTSJSONObject() {
                                    var className = "text-center"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "取消"
                                    )
                                }), "_" to 1))
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue",
                    "style"
                ))
            }
        }

        /**
         * Built from styles0 on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(
            _uA(
                styles0
            )
        ) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update:sharevisible carries the two-way visibility; close fires after closeMenu and
         * after every item tap.
         */
        var emits: Map<String, Any?> = _uM("update:sharevisible" to null, "close" to null)
        /**
         * Defaults: hidden, an empty object as the message, no image, type 文章 and a null
         * articleId.
         */
        var props: Map<String, Map<String, Any?>> = _nP(
            _uM("sharevisible" to _uM("type" to "Boolean", "default" to false), "shareMessage" to _uM("default" to fun(): UTSJSONObject {
                return UTSJSONObject()
            }
            ), "hasImage" to _uM("type" to "Boolean", "default" to false), "sharetype" to _uM("type" to "String", "default" to "文章"), "articleId" to _uM("type" to "Number", "default" to null))
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "sharevisible",
            "shareMessage",
            "hasImage",
            "sharetype",
            "articleId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds a new map on each access; it defines the 10rpx light grey top border that the
         * cancel row uses.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("borderh10" to _pS(
                    _uM("borderTopWidth" to "10rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f5f5f5")
                ))
            }
    }
}
val GenComponentsShareMenuClass = CreateVueComponent(GenComponentsShareMenu::class.java)
