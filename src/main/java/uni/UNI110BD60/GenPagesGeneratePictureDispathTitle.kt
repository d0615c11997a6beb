/*
 * Builds a shareable poster image for one dispatch article and lets the user save it to the photo
 * album. The setup reads articleId, title and fromPage from the router. On ready, initPoster loads
 * a font, fetches the article, cleans its HTML content, formats its date and estimates the poster
 * height from line counts. Once that height is known, canvasReady lets the render function mount a
 * cl-canvas; its load callback fetches the QR image and draws every element at positions taken
 * from the same layout object. A pageAlive flag and two timer handles, shared by these closures,
 * stop late async work after unmount.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getImageInfo
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.loadFontFace
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.get

import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

/**
 * Page component whose constructor ties page lifecycle events to shared helpers; all poster logic
 * lives in the companion setup closure.
 */
open class GenPagesGeneratePictureDispathTitle : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            scroller.emit(options.scrollTop)
        }, __ins)
        onPageShow(fun() {
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            // The watch is registered once per page load, so the title is recomputed whenever
            // locale changes, as well as each time the page is shown.
            watch(locale, fun() { updateTitle() })
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            `$emit`("page.onHide", null)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per component instance. Every ref and closure below belongs to that instance,
         * and the returned function is the render function, which re-runs when the refs it reads
         * change.
         */
        var setup: (__props: GenPagesGeneratePictureDispathTitle) -> Any? = fun(__props: GenPagesGeneratePictureDispathTitle): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesGeneratePictureDispathTitle
            __ins.renderCache
            val ui = useUi()
            // Filled by the rendered cl-canvas through the ref binding. It stays null until
            // canvasReady lets the canvas render.
            val canvasRef = ref<GenUniModulesCoolCanvasComponentsClCanvasClCanvas?>(null)
            // Window width in pixels, set in initPoster. It is both the canvas width and the base
            // for every horizontal position in drawCanvas.
            val width = ref<Number>(0)
            val posterTop = ref<Number>(0)
            // Canvas height. The starting 320 and the 420 set in initPoster are replaced by the
            // computed layout height before the canvas can render, because rendering waits for
            // canvasReady.
            val posterHeight = ref<Number>(320)
            val getmessage = ref(ArticleData())
            // Typed Any because it comes straight from router params. It is the id sent to
            // dispatchesinfo and also embedded in the QR link.
            val articleId = ref<Any>(0)
            val title = ref("快讯")
            val subtitle = ref("")
            val fromPage = ref("")
            val canvasReady = ref(false)
            // Timer handles where 0 means nothing is pending; clearPageTimers resets them on
            // unmount.
            var posterInitTimer: Number = 0
            var closeTimer: Number = 0
            // Set to false on unmount. The async continuations below check it before touching the
            // UI, so late responses do nothing.
            var pageAlive = true
            val dateStr = ref("")
            val yearStr = ref("")
            val timeStr = ref("")
            val contentData = ref("")
            // Layout for the current article, written only after the delay in initPoster.
            // onCanvasLoad skips drawing while it is null.
            val renderDimensions = ref<PosterDimensions__2?>(null)
            // pages/GeneratePicture/dispath (untitled dispatches) draws the same poster without the title line.
            val withTitle = __ctx !is GenPagesGeneratePictureDispath
            // Cancels whichever timers are still pending and zeroes them, so a repeated call does
            // nothing further.
            val clearPageTimers = fun() {
                if (!numberEquals(posterInitTimer, 0)) {
                    clearTimeout(posterInitTimer)
                    posterInitTimer = 0
                }
                if (!numberEquals(closeTimer, 0)) {
                    clearTimeout(closeTimer)
                    closeTimer = 0
                }
            }
            // Estimates how many lines text wraps to by summing per-character widths and starting
            // a new line whenever the running width passes maxWidth. The layout is estimated here,
            // separately from the wrapping the canvas text renderer performs.
            fun calculateTextLines(text: String?, maxWidth: Number, fontSize: Number, maxLines: Number = -1): Number {
                // Blank text still counts as one line, so the poster always reserves height for at
                // least one title line and one body line.
                if (text == null || text.trim() == "") {
                    return 1
                }
                var currentWidth: Number = 0
                var lines: Number = 1
                var i: Number = 0
                while (i < text.length) {
                    val char = text[i]
                    // CJK characters and full-width punctuation take a whole font size, others about half
                    val charWidth: Number = if (UTSRegExp("[\\u4e00-\\u9fa5\\u3000-\\u303f\\uff00-\\uffef]", "").test(char.toString())) {
                        fontSize
                    } else {
                        fontSize * 0.5
                    }
                    currentWidth = currentWidth + charWidth
                    if (currentWidth > maxWidth) {
                        lines++
                        currentWidth = charWidth
                    }
                    i++
                }
                // A maxLines of -1 or 0 disables the cap; both callers here pass -1.
                if (maxLines > 0 && lines > maxLines) {
                    return maxLines
                }
                return Math.max(1, lines)
            }
            // Turns line counts into vertical positions for drawCanvas: a fixed header, an
            // optional title block, the body, a rule, then a fixed footer.
            val calculatePosterDimensions = fun(titleText: String, content: String, containerWidth: Number): PosterDimensions__2 {
                // 36 is the side padding that drawCanvas also uses, so the measured width matches
                // the drawn text width. A 375-wide window gives 303.
                val contentWidth = containerWidth - 36 * 2
                val headerHeight: Number = 145
                val footerHeight: Number = 140
                val titleGap: Number = 24
                val contentGap: Number = 25
                val titleFontSize: Number = 24
                val titleLineHeight: Number = 32
                val contentFontSize: Number = 17
                val contentLineHeight: Number = 26
                val titleLines = calculateTextLines(titleText, contentWidth, titleFontSize, -1)
                val contentLines = calculateTextLines(content, contentWidth, contentFontSize, -1)
                // Height is one font size for the first line plus one line height for each extra
                // line, so 2 title lines give 24 + 32 = 56. The body uses the same rule with 17
                // and 26.
                var titleHeight = titleFontSize
                if (titleLines > 1) {
                    titleHeight = (titleLines - 1) * titleLineHeight + titleHeight
                }
                val contentHeight = if (contentLines > 1) (contentLines - 1) * contentLineHeight + contentFontSize else contentFontSize
                val titleStartY = headerHeight
                // Worked example with a 2-line title and 10 body lines: the body starts at 145 +
                // 56 + 24 = 225. The body height is 9 × 26 + 17 = 251, so the rule sits at 225 +
                // 251 + 25 = 501 and the total is 641. Without a title, the body starts at 145 and
                // the total is 561.
                val bodyStartY = if (withTitle) headerHeight + titleHeight + titleGap else headerHeight
                val bottomLineY = bodyStartY + contentHeight + contentGap
                val totalHeight = bottomLineY + footerHeight
                // The height is floored and held to at least 500, so short articles still get a
                // full-size poster.
                return PosterDimensions__2(Math.max(500, Math.floor(totalHeight)), titleLines, contentLines, titleHeight, contentHeight, titleStartY, bodyStartY, bottomLineY)
            }
            // Builds a request URL for a public QR-code service. The encoded data is a link
            // carrying articleId in base 10, so articleId must be set before preloadImages runs.
            val getQrcodeUrl = fun(): String {
                return "https://api.qrserver.com/v1/create-qr-code/?size=240x240&data=" + encodeURIComponent("https://portal.example/dispatch/" + articleId.value.toString(10))
            }
            // Copies router params into refs. onReady repeats the same copy right before
            // initPoster, so initPoster does not depend on this hook.
            onMounted(fun() {
                val params = router.params()
                if (!isNull(params["articleId"])) {
                    articleId.value = params["articleId"] as Any
                }
                if (!isNull(params["title"])) {
                    title.value = params["title"] as String
                }
                if (!isNull(params["fromPage"])) {
                    fromPage.value = params["fromPage"] as String
                }
            }
            )
            // Resolves to a local file path or null and never rejects. getImageInfo is tried
            // first, and downloadFile runs only after it fails; a non-200 status or a download
            // failure resolves null.
            val downloadImage = fun(imageUrl: String): UTSPromise<String?> {
                return UTSPromise(fun(resolve, reject){
                    getImageInfo(GetImageInfoOptions(src = imageUrl, success = fun(res: GetImageInfoSuccess){
                        resolve(res.path)
                    }
                    , fail = fun(error: IMediaError){
                        downloadFile(DownloadFileOptions(url = imageUrl, success = fun(downloadRes: DownloadFileSuccess){
                            if (numberEquals(downloadRes.statusCode, 200)) {
                                resolve(downloadRes.tempFilePath)
                            } else {
                                resolve(null)
                            }
                        }
                        , fail = fun(err: DownloadFileFail){
                            resolve(null)
                        }
                        ))
                    }
                    ))
                }
                )
            }
            // Starts from bundled static image paths and swaps in the downloaded QR code only when
            // a path comes back. A failed download therefore leaves the bundled QR image in place.
            val preloadImages = fun(): UTSPromise<ImageUrls__2> {
                return wrapUTSPromise(suspend w@{
                    val images = ImageUrls__2("/static/image/oldlogo.png", "/static/share/erweima.png")
                    try {
                        val url = getQrcodeUrl()
                        val localPath = await(downloadImage(url))
                        if (!isNull(localPath)) {
                            images.qrcode = localPath as String
                        }
                    }
                     catch (e: Throwable) {
                        console.warn("二维码加载失败，使用默认二维码", e)
                    }
                    return@w images
                }
                )
            }
            // Draws two 2-pixel rules 5 pixels apart below y. With startY 55 they sit at 100 and
            // 105, above the date line at 115.
            val drawDoubleLine = fun(context: Canvas, x: Number, y: Number, lineWidth: Number) {
                context.div(DivRenderOptions(x = x, y = y + 45, width = lineWidth, height = 2, backgroundColor = "#333"))
                context.div(DivRenderOptions(x = x, y = y + 50, width = lineWidth, height = 2, backgroundColor = "#999"))
            }
            val drawCanvas = fun(context: Canvas, images: ImageUrls__2, layout: PosterDimensions__2) {
                val PADDING = 36
                val LOGO_SIZE = 50
                val LINE_HEIGHT = 32
                val TITLE_FONT_SIZE = 24
                val titleWidth = width.value - PADDING * 2
                val startY = 55
                // The white background is sized to layout.totalHeight, the same value given to the
                // canvas height, so the whole poster is filled.
                context.div(DivRenderOptions(x = 0, y = 0, width = width.value, height = layout.totalHeight, backgroundColor = "#fff"))
                // The header uses fixed positions that fit within the 145-pixel headerHeight
                // assumed by calculatePosterDimensions.
                context.image(ImageRenderOptions(url = "/static/image/oldlogo.png", x = PADDING + 40, y = 30, width = LOGO_SIZE, height = LOGO_SIZE, radius = 10))
                context.text(TextRenderOptions(content = "示例资讯·快讯", x = PADDING + 100, y = 45, width = 200, color = "#333", fontSize = 20, fontFamily = "syst"))
                drawDoubleLine(context, PADDING, startY, width.value - PADDING * 2)
                context.text(TextRenderOptions(content = yearStr.value ?: "", x = PADDING, y = 115, width = 200, color = "#094fbf", fontSize = 13, fontFamily = "syst"))
                // The title is drawn only on the titled page, at titleStartY. When withTitle is
                // false, bodyStartY already leaves out the title height, so no gap remains.
                if (withTitle) context.text(TextRenderOptions(content = getmessage.value?.title ?: "快讯标题", x = PADDING, y = layout.titleStartY, color = "#000", fontSize = TITLE_FONT_SIZE, fontFamily = "SourceHanSerifCN-Bold", lineHeight = LINE_HEIGHT, width = titleWidth))
                context.text(TextRenderOptions(content = getmessage.value?.content ?: "", x = PADDING, y = layout.bodyStartY, color = "#333", fontSize = 17, fontFamily = "SourceHanSerifCN-Bold", lineHeight = 26, width = titleWidth))
                // Footer items are placed relative to bottomLineY. The QR code spans bottomLineY +
                // 25 to + 105, inside the 140-pixel footerHeight.
                context.div(DivRenderOptions(x = PADDING, y = layout.bottomLineY, width = titleWidth, height = 1, backgroundColor = "#333"))
                context.text(TextRenderOptions(content = "影响价值圈层", x = PADDING + 8, y = layout.bottomLineY + 35, width = 200, color = "#333", fontSize = 20, fontFamily = "SourceHanSerifCN-Bold"))
                context.text(TextRenderOptions(content = "媒体人·投资人·研究员", x = PADDING + 8, y = layout.bottomLineY + 60, width = 200, color = "#999", fontSize = 12, fontFamily = "SourceHanSerifCN-Bold"))
                context.image(ImageRenderOptions(url = images.qrcode, x = width.value - PADDING - 80, y = layout.bottomLineY + 25, width = 80, height = 80))
                context.draw()
            }
            // Fills the four date refs from created_at. Null, empty or unparseable input clears
            // all four, so a stale date from an earlier article never shows. Of these four,
            // drawCanvas reads only yearStr.
            fun formatDateTime(dateString: Any?) {
                if (isNull(dateString) || dateString == "") {
                    dateStr.value = ""
                    yearStr.value = ""
                    timeStr.value = ""
                    contentData.value = ""
                    return
                }
                try {
                    // The cast throws for a non-String value, and the catch treats that the same
                    // as a parse failure.
                    val dateObj = dayUts(dateString as String)
                    dateStr.value = dateObj.format("MM/DD")
                    contentData.value = dateObj.format("MM月DD日")
                    yearStr.value = dateObj.format("YYYY-MM-DD HH:mm")
                    timeStr.value = dateObj.format("HH:mm")
                }
                 catch (e: Throwable) {
                    console.error("时间格式化失败", e)
                    dateStr.value = ""
                    contentData.value = ""
                    yearStr.value = ""
                    timeStr.value = ""
                }
            }
            // Wraps loadFontFace in a promise that rejects on failure; initPoster catches that
            // rejection and carries on with the system font.
            val loadCustomFont = fun(fontFamily: String, fontPath: String): UTSPromise<Unit> {
                return UTSPromise(fun(resolve, reject){
                    loadFontFace(LoadFontFaceOptions(global = true, family = fontFamily, source = "url('" + fontPath + "')", success = fun(res: AsyncApiSuccessResult){
                        resolve(Unit)
                    }
                    , fail = fun(err: LoadFontFaceFail){
                        reject(err)
                    }
                    ))
                }
                )
            }
            // Prepares everything the canvas needs and then enables it. The drawing itself happens
            // later, in onCanvasLoad.
            val initPoster = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // On success the loading indicator stays up and onCanvasLoad hides it
                        // after drawing. Every early return and failure in this function hides it
                        // itself.
                        ui.showLoading("正在生成图片...")
                        try {
                            await(loadCustomFont("SourceHanSerifCN-Bold", "/static/font/syst.ttf"))
                        }
                         catch (e: Throwable) {
                            console.warn("字体加载异常，降级使用系统字体", e)
                        }
                        val windowInfo: GetWindowInfoResult = getWindowInfo()
                        width.value = windowInfo.windowWidth
                        posterHeight.value = 420
                        val response = await(dispatchesinfo(articleId.value, UTSJSONObject()))
                        // Checked after each await because the page may have closed while waiting.
                        if (!pageAlive) {
                            ui.hideLoading()
                            return@w
                        }
                        // Round-trips the response through JSON to get a typed ArticleData. A null
                        // parse result throws and ends in the failure toast.
                        getmessage.value = JSON.parse<ArticleData>((response as UTSJSONObject).toJSONObject().toJSONString())!!
                        val content = cleanHtmlContent(getmessage.value?.content ?: "")
                        // The cleaned text is written back because drawCanvas reads content from
                        // getmessage. This keeps the measured text and the drawn text the same.
                        getmessage.value.content = content
                        formatDateTime(getmessage.value?.created_at)
                        val dimensions = calculatePosterDimensions(getmessage.value?.title ?: "快讯标题", content, width.value)
                        // Set before canvasReady so the canvas mounts with its final height.
                        posterHeight.value = dimensions.totalHeight
                        // A 50 ms pause before the canvas is enabled. The handle is kept in
                        // posterInitTimer so unmount can clear it.
                        await(UTSPromise<Unit>(fun(resolve, reject){
                            posterInitTimer = setTimeout(fun(){
                                posterInitTimer = 0
                                resolve(Unit)
                            }
                            , 50)
                        }
                        ))
                        if (!pageAlive) {
                            ui.hideLoading()
                            return@w
                        }
                        // Enabling the canvas makes the render function mount cl-canvas, whose
                        // onLoad then draws using renderDimensions.
                        canvasReady.value = true
                        renderDimensions.value = dimensions
                    }
                     catch (error: Throwable) {
                        console.error(error)
                        ui.hideLoading()
                        ui.showToast(ClToastOptions(title = "生成图片失败"))
                    }
                }
                )
            }
            // Called by cl-canvas through its onLoad prop. Images are fetched only at this point,
            // and drawing is skipped if the page has closed or no layout exists yet.
            val onCanvasLoad = fun(canvas: Canvas): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val images = await(preloadImages())
                        if (!pageAlive || renderDimensions.value == null) {
                            ui.hideLoading()
                            return@w
                        }
                        drawCanvas(canvas, images, renderDimensions.value!!)
                        ui.hideLoading()
                    }
                     catch (error: Throwable) {
                        console.error(error)
                        ui.hideLoading()
                        ui.showToast(ClToastOptions(title = "生成图片失败"))
                    }
                }
                )
            }
            // Starting initPoster here, after the params copy, ensures articleId is set before the
            // article is fetched.
            onReady(fun() {
                val params = router.params()
                if (!isNull(params["articleId"])) {
                    articleId.value = params["articleId"] as Any
                }
                if (!isNull(params["title"])) {
                    title.value = params["title"] as String
                }
                if (!isNull(params["fromPage"])) {
                    fromPage.value = params["fromPage"] as String
                }
                initPoster()
            }
            )
            val previewImage = fun() {
                if (canvasRef.value != null) {
                    canvasRef.value?.previewImage()
                }
            }
            // Goes back one page. Only if that fails does it redirect to fromPage with the article
            // id and title, or to the home page when fromPage is empty.
            val close = fun() {
                navigateBack(NavigateBackOptions(delta = 1, fail = fun(err: NavigateBackFail){
                    if (fromPage.value != "") {
                        router.push(PushOptions(fromPage.value, "redirectTo", null, null, null, object : UTSJSONObject() {
                            var articleId = articleId.value
                            var title = title.value
                        }))
                    } else {
                        router.home()
                    }
                }
                ))
            }
            // Exports the canvas to a temporary file and saves it to the album. canvasRef is
            // force-unwrapped, so a tap before the canvas exists throws and shows the error toast.
            // After a successful save, the page closes 500 ms later unless it was unmounted in
            // between.
            val saveImage = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val tempUrl = await(canvasRef.value!!.createImage())
                        if (!pageAlive) {
                            return@w
                        }
                        saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = tempUrl, success = fun(res: SaveImageToPhotosAlbumSuccess){
                            ui.showToast(ClToastOptions(type = "success", title = t("保存图片成功")))
                            closeTimer = setTimeout(fun(){
                                closeTimer = 0
                                if (pageAlive) {
                                    close()
                                }
                            }
                            , 500)
                        }
                        , fail = fun(err: IMediaError){
                            console.error("保存图片失败", err)
                            ui.showToast(ClToastOptions(type = "error", title = t("保存图片失败")))
                        }
                        ))
                    }
                     catch (e: Throwable) {
                        console.error("创建图片失败", e)
                        ui.showToast(ClToastOptions(type = "error", title = t("生成图片失败")))
                    }
                }
                )
            }
            // Marks the page dead first so that pending callbacks stop, then cancels the timers.
            onUnmounted(fun() {
                pageAlive = false
                clearPageTimers()
            }
            )
            // Render function: a page holding the poster canvas, with a footer that contains the
            // save button.
            return fun(): Any? {
                val _component_cl_canvas = resolveEasyComponent("cl-canvas", GenUniModulesCoolCanvasComponentsClCanvasClCanvasClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_footer = resolveEasyComponent("cl-footer", GenUniModulesCoolUiComponentsClFooterClFooterClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // The canvas exists only after initPoster has set canvasReady and both sizes
                    // are positive; otherwise a v-if placeholder comment is rendered.
                    return _uA(if (isTrue(canvasReady.value && width.value > 0 && posterHeight.value > 0)) {
                        // Keying by posterHeight means a new height produces a freshly mounted
                        // canvas rather than a resized one.
                        _cV(_component_cl_canvas, _uM("ref_key" to "canvasRef", "ref" to canvasRef, "canvas-id" to "dispatch-share", "height" to posterHeight.value, "width" to width.value, "key" to posterHeight.value, "onLoad" to onCanvasLoad), null, 8, _uA(
                            "height",
                            "width"
                        ))
                    } else {
                        _cC("v-if", true)
                    }, _cV(_component_cl_footer, _uM("pt" to object : UTSJSONObject() {
                        var className = "py-6"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        // The footer button is the only control on the page, and it starts
                        // saveImage.
                        return _uA(_cV(_component_cl_button, _uM("size" to "large", "type" to "primary", "onClick" to saveImage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_tD(unref(t)("保存图片")))
                        }
                        ), "_" to 1)))
                    }
                    ), "_" to 1)))
                }
                ), "_" to 1))
            }
        }
        /**
         * Component options: there are no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Styles are built lazily, and only from the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
    }
}
/**
 * Component descriptor used to register this page class.
 */
val GenPagesGeneratePictureDispathTitleClass = CreateVueComponent(GenPagesGeneratePictureDispathTitle::class.java)
