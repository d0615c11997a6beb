/*
 * Builds a shareable poster image for one article and saves it to the photo album. On mount the
 * page reads the article id and the origin page from the router, fetches the article, reads the
 * window width and estimates the poster height from the title length. Only after that is the
 * canvas component rendered. When the canvas reports load, the images are fetched one after
 * another to local paths, each falling back to a bundled asset, and every element is drawn. The
 * drawing and canvasLoaded flags stop a second load from redrawing and block saving mid-draw;
 * saving exports the canvas, writes it to the album and then leaves the page.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

open class GenPagesGeneratePictureArticleImageTitleImage : io.dcloud.uniapp.framework.Page {
  /**
   * Registers page lifecycle hooks on the instance. Scroll positions go to scroller. Show
   * refreshes the title and broadcasts page.onShow. Load adds a watch on locale so the title
   * updates when the language changes, then broadcasts page.onLoad.
   */
  constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
    val __scrollListener = fun (options: OnPageScrollOptions){
      scroller.emit(options.scrollTop)
    }
    onPageScroll(__scrollListener, __ins)
    onPageShow(fun (){
      updateTitle()
      uni__emit("page.onShow", null)
    }
    , __ins)
    onLoad(fun (__arg_ops: OnLoadOptions?){
      watch(locale, fun (){
        updateTitle()
      }
      )
      uni__emit("page.onLoad", null)
    }
    , __ins)
    onPageHide(fun (){
      uni__emit("page.onHide", null)
    }
    , __ins)
  }
  companion object {
    /**
     * Creates the page's reactive state and helper closures, schedules initPoster on mount and
     * returns the render function; every helper closes over the same refs, so state set in one is
     * read by the others.
     */
    var setup: (__props: GenPagesGeneratePictureArticleImageTitleImage) -> Any? = fun(__props: GenPagesGeneratePictureArticleImageTitleImage): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesGeneratePictureArticleImageTitleImage
      val _cache = __ins.renderCache
      // 海报布局常量
      val CONTENT_PADDING: Number = 36
      // Fixed canvas coordinates: the header items (avatar, name, bio, date, dividers) and the
      // cover use constant Y values, while the title and footer positions are computed from these
      // at runtime.
      val AVATAR_SIZE: Number = 60
      val AVATAR_Y: Number = 60
      val AVATAR_X: Number = 36
      val NAME_Y: Number = 50
      val BIO_Y: Number = 85
      val DATE_Y: Number = 115
      val DIVIDER_Y: Number = 130
      val FOOTER_GAP: Number = 10
      val QRCODE_SIZE: Number = 70
      val LOGO_SIZE: Number = 40
      val FOOTER_HEIGHT: Number = 120
      val COVER_Y: Number = 160
      val COVER_HEIGHT: Number = 180
      val TITLE_LINE_HEIGHT: Number = 40
      val TITLE_GAP: Number = 15
      val ui = useUi()
      val canvasRef: Ref<GenUniModulesCoolCanvasComponentsClCanvasClCanvas?> = ref<GenUniModulesCoolCanvasComponentsClCanvasClCanvas?>(null)
      // Starts as an empty ArticleData and is replaced in initPoster before canvasReady turns
      // true, so drawing always reads the fetched article.
      val getmessage: Ref<ArticleData> = ref<ArticleData>(ArticleData())
      // Typed Any? because the router param is stored as given; initPoster rejects null, "", "0"
      // and 0.
      val articleId: Ref<Any?> = ref<Any?>(0)
      val fromPage = ref<String>("")
      // Gates rendering of the canvas; it stays false until the layout height is known.
      val canvasReady: Ref<Boolean> = ref<Boolean>(false)
      // True while onCanvasLoad is fetching images and drawing; saveImage refuses to run while it
      // is set.
      val drawing: Ref<Boolean> = ref<Boolean>(false)
      // Makes onCanvasLoad run once per initPoster; initPoster resets it to false.
      val canvasLoaded: Ref<Boolean> = ref<Boolean>(false)
      // Includes a timestamp so each page instance gets its own id; initPoster replaces it with a
      // timestamp plus a random suffix.
      val canvasId: Ref<String> = ref<String>("article-poster-" + Date.now().toString(10))
      val width: Ref<Number> = ref<Number>(0)
      val posterHeight: Ref<Number> = ref<Number>(0)
      // Per-initialisation token that loadImage appends to remote image URLs; while it is empty,
      // URLs are used unchanged.
      val cacheBuster: Ref<String> = ref<String>("")
      // 延时指定毫秒
      val sleep = fun (ms: Number): UTSPromise<Number> {
        return UTSPromise(fun (__returnResolve, __returnReject) {
          setTimeout(fun (){
            __returnResolve(0)
          }
          , ms)
        }
        )
      }
      // 按字符宽度估算文本行数
      val calculateTextLines = fun (text: String?, position: Number, fontSize: Number): Number {
        if (text == null || text == "") {
          return 1
        }
        if (text.trim().toString() == "") {
          return 1
        }
        var totalWidth: Number = 0
        for(i in 0 until text.length){
          val charCode = text.charCodeAt(i) ?: 0
          val char = text.charAt(i)
          // Characters in the CJK Unified Ideographs range count 1.05 × fontSize; ASCII digits
          // 0.65, ASCII letters 0.9, a space 0.3 and anything else 0.9.
          if (charCode >= 0x4E00 && charCode <= 0x9FA5) {
            totalWidth += fontSize * 1.05
            continue
          } else if (charCode >= 0x30 && charCode <= 0x39) {
            totalWidth += fontSize * 0.65
            continue
          } else if (charCode >= 0x41 && charCode <= 0x5A || charCode >= 0x61 && charCode <= 0x7A) {
            totalWidth += fontSize * 0.9
            continue
          } else if (char == " ") {
            totalWidth += fontSize * 0.3
            continue
          } else {
            totalWidth += fontSize * 0.9
          }
        }
        // Example: 20 ideographs at size 28 give 588; with 303 available that is 1.94, rounded up
        // to 2 lines. A non-positive quotient falls back to one line.
        val lines = Math.ceil(totalWidth / position)
        if (lines > 0) {
          return lines
        }
        return 1
      }
      // 计算海报各区域位置和总高度
      val calculatePosterDimensions = fun (title: String, width: Number): PosterDimensions {
        val availableWidth = width - CONTENT_PADDING * 2
        val titleFontSize: Number = 28
        val titleLines = calculateTextLines(title, availableWidth, titleFontSize)
        val titleHeight = titleLines * TITLE_LINE_HEIGHT
        val contentStartY = COVER_Y + COVER_HEIGHT + 20
        val titleEndY = contentStartY + titleHeight
        var titleGap = TITLE_GAP
        if (titleLines >= 4) {
          titleGap = 15
        } else if (titleLines <= 1) {
          titleGap = 15
        }
        val footerStartY = titleEndY + titleGap + FOOTER_GAP
        val totalHeight = footerStartY + FOOTER_HEIGHT
        // The floored total becomes the canvas height in initPoster; drawCanvas uses the other
        // fields to position the title and the footer.
        return PosterDimensions(totalHeight = Math.floor(totalHeight), titleLines = titleLines, titleHeight = titleHeight, contentStartY = contentStartY, footerStartY = footerStartY)
      }
      // 获取分享链接（使用资讯 ID）
      val getShareUrl = fun (): String {
        // The share link ends with the article id written in base 10.
        return "https://news.example/article/" + articleId.value.toString(10)
      }
      // 二维码图片地址
      val getQrcodeUrl = fun (): String {
        // Asks the public QR-code service for a 200×200 image whose data parameter is the
        // URL-encoded share link, so the code points at the article.
        return "https://api.qrserver.com/v1/create-qr-code/?size=200x200&data=" + encodeURIComponent(getShareUrl())
      }
      // 下载图片并转换为本地路径，失败时返回默认图
      fun loadImage(url: String?, fallback: String, label: String? = ""): UTSPromise<String> {
        return UTSPromise(fun (__returnResolve, __returnReject) {
          var qualifiedUrl: String = fallback
          if (url != null && url != "") {
            if (numberEquals(url.indexOf("http://"), 0) || numberEquals(url.indexOf("https://"), 0)) {
              if (cacheBuster.value != null && cacheBuster.value != "") {
                var safeLabel = if (label != null && label != "") {
                  label
                } else {
                  "img"
                }
                var fingerPrint = cacheBuster.value + "_" + safeLabel
                var queryCache = if (url.indexOf("?") > -1) {
                  "&_cb=" + fingerPrint
                } else {
                  "?_cb=" + fingerPrint
                }
                qualifiedUrl = url + queryCache
              } else {
                qualifiedUrl = url
              }
            } else {
              qualifiedUrl = url
            }
          } else {
            qualifiedUrl = fallback
          }
          // Remote addresses are downloaded first; a non-200 status or an empty temp path gives
          // the fallback, and a failed download retries through getImageInfo before giving up.
          // Other paths are resolved only through getImageInfo.
          val isHttp = numberEquals(qualifiedUrl.indexOf("http://"), 0) || numberEquals(qualifiedUrl.indexOf("https://"), 0)
          if (isHttp) {
            uni_downloadFile(DownloadFileOptions(url = qualifiedUrl, success = fun (res: DownloadFileSuccess){
              if (numberEquals(res.statusCode, 200) && res.tempFilePath != null && res.tempFilePath != "") {
                __returnResolve(res.tempFilePath)
              } else {
                __returnResolve(fallback)
              }
            }
            , fail = fun (err: DownloadFileFail){
              uni_getImageInfo(GetImageInfoOptions(src = qualifiedUrl, success = fun (info: GetImageInfoSuccess){
                if (info.path != null && info.path != "") {
                  __returnResolve(info.path)
                } else {
                  __returnResolve(fallback)
                }
              }
              , fail = fun (err2: IMediaError){
                __returnResolve(fallback)
              }
              ))
            }
            ))
          } else {
            uni_getImageInfo(GetImageInfoOptions(src = qualifiedUrl, success = fun (info: GetImageInfoSuccess){
              if (info.path != null && info.path != "") {
                __returnResolve(info.path)
              } else {
                __returnResolve(fallback)
              }
            }
            , fail = fun (err: IMediaError){
              if (isHttp) {
                uni_downloadFile(DownloadFileOptions(url = qualifiedUrl, success = fun (res: DownloadFileSuccess){
                  if (numberEquals(res.statusCode, 200) && res.tempFilePath != null && res.tempFilePath != "") {
                    __returnResolve(res.tempFilePath)
                  } else {
                    __returnResolve(fallback)
                  }
                }
                , fail = fun (err2: DownloadFileFail){
                  __returnResolve(fallback)
                }
                ))
                return
              }
              __returnResolve(fallback)
            }
            ))
          }
        }
        )
      }
      // ==================== 核心逻辑 ====================
      // 预加载图片
      val preloadImages = fun (): UTSPromise<ImageUrls> {
        // Starts from bundled default assets. The author's avatar goes through parseUserType and
        // falls back to the default when the result is empty; a non-empty featured_image replaces
        // the default cover. The images load one at a time with short pauses, in the order avatar,
        // cover, QR code, logo, badge.
        return wrapUTSPromise(suspend w@{
          var image = ImageUrls(avatar = "/static/image/defaultAvatar.png", qrcode = "/static/share/erweima.png", logo = "/static/image/oldlogo.png", cover_img = "/static/image/pic.png", renzhengIcon = "/static/image/renzhengBule.png")
          val avatarUrl = image.avatar
          var coverUrl = image.cover_img
          val author = getmessage.value.author
          var parsedAvatar: String?
          if (author != null) {
            parsedAvatar = parseUserType(author.avatar as String)
            if (parsedAvatar == null || parsedAvatar == "") {
              parsedAvatar = avatarUrl
            }
          } else {
            parsedAvatar = avatarUrl
          }
          val featured_image = getmessage.value.featured_image
          if (featured_image != null && featured_image != "") {
            coverUrl = featured_image
          }
          val qrcode = getQrcodeUrl()
          val af = loadImage(parsedAvatar, image.avatar, "avatar").await()
          sleep(150).await()
          val cf = loadImage(coverUrl, image.cover_img, "cover").await()
          sleep(150).await()
          val qf = loadImage(qrcode, image.qrcode, "qrcode").await()
          sleep(150).await()
          val lf = loadImage(image.logo, image.logo, "logo").await()
          sleep(100).await()
          val rf = loadImage(image.renzhengIcon, image.renzhengIcon, "renzheng").await()
          sleep(100).await()
          // If the resolved avatar path contains the QR service's markers, the default avatar is
          // used instead, so the QR image is never drawn as the avatar.
          if (!af.includes("qrserver") && !af.includes("create-qr-code")) {
            return@w ImageUrls(avatar = af, qrcode = qf, logo = lf, cover_img = cf, renzhengIcon = rf)
          }
          return@w ImageUrls(avatar = image.avatar, qrcode = qf, logo = lf, cover_img = cf, renzhengIcon = rf)
        }
        )
      }
      // 绘制到canvas
      val drawCanvas = fun (canvas: Canvas, images: ImageUrls, layout: PosterDimensions) {
        // Queues the elements and then calls draw() to render them. It reads width and
        // posterHeight from the refs, which initPoster sets before the canvas exists. The white
        // background is queued first and spans the whole canvas.
        val CANVAS_WIDTH = width.value
        val CANVAS_HEIGHT = posterHeight.value
        val CONTENT_WIDTH = CANVAS_WIDTH - CONTENT_PADDING * 2
        // 背景
        canvas.div(DivRenderOptions(x = 0, y = 0, height = CANVAS_HEIGHT, width = CANVAS_WIDTH, backgroundColor = "#FFFFFF"))
        // 二维码
        canvas.image(ImageRenderOptions(x = CONTENT_PADDING, y = layout.footerStartY, height = QRCODE_SIZE, width = QRCODE_SIZE, url = images.qrcode))
        var x = CONTENT_PADDING
        // The title box uses the same width, font size and line height as
        // calculatePosterDimensions, so the footer computed there lands below the wrapped title.
        canvas.text(TextRenderOptions(x = x, y = layout.contentStartY, width = CONTENT_WIDTH, content = getmessage.value?.title ?: "资讯标题", color = "#000000", fontSize = 28, fontFamily = "syst", lineHeight = TITLE_LINE_HEIGHT))
        // A thin rule sits FOOTER_GAP above the footer, level with the end of the title gap.
        canvas.div(DivRenderOptions(x = CONTENT_PADDING, y = layout.footerStartY - FOOTER_GAP, height = 1, width = CONTENT_WIDTH, backgroundColor = "#333333"))
        // 作者头像
        canvas.image(ImageRenderOptions(x = AVATAR_X, y = AVATAR_Y - 5, height = AVATAR_SIZE, width = AVATAR_SIZE, url = images.avatar, radius = 10))
        canvas.text(TextRenderOptions(x = AVATAR_X + AVATAR_SIZE + 15, y = NAME_Y + 5, width = 220, content = getmessage.value?.publisher_name ?: "示例资讯", color = "#333333", fontSize = 18, fontFamily = "syst", fontWeight = "bold"))
        // The bio is clamped to one line with an ellipsis, so it cannot push into the date below.
        canvas.text(TextRenderOptions( // 作者标签（1行，带省略）
        x = AVATAR_X + AVATAR_SIZE + 15, y = BIO_Y - 5, width = CONTENT_WIDTH - AVATAR_SIZE - 30, content = getmessage.value.author?.bio ?: "价值影响圈层", color = "#666666", fontSize = 12, fontFamily = "syst", overflow = "ellipsis", lineClamp = 1, lineHeight = 15))
        canvas.text(TextRenderOptions(x = AVATAR_X + AVATAR_SIZE + 15, y = DATE_Y - 15, width = CONTENT_WIDTH - AVATAR_SIZE - 20, content = getmessage.value.created_at ?: "", color = "#999999", fontSize = 10, fontFamily = "syst"))
        // A double rule (2 then 1 thick) separates the header from the cover, which starts at
        // COVER_Y.
        canvas.div(DivRenderOptions(x = CONTENT_PADDING, y = DIVIDER_Y + 5, height = 2, width = CONTENT_WIDTH, backgroundColor = "#000000"))
        canvas.div(DivRenderOptions(x = CONTENT_PADDING, y = DIVIDER_Y + 13, height = 1, width = CONTENT_WIDTH, backgroundColor = "#333333"))
        canvas.text(TextRenderOptions(x = CONTENT_PADDING + QRCODE_SIZE + 15, y = layout.footerStartY + 45, content = "扫一扫看全文", color = "#999999", fontSize = 14, fontFamily = "syst"))
        // The logo is right-aligned inside the padding, on the same footer band as the QR code and
        // the caption.
        canvas.image(ImageRenderOptions(x = CANVAS_WIDTH - CONTENT_PADDING - LOGO_SIZE, y = layout.footerStartY + 35, height = LOGO_SIZE, width = LOGO_SIZE, url = images.logo, radius = 5))
        // 封面图
        canvas.image(ImageRenderOptions(x = CONTENT_PADDING, y = COVER_Y, height = COVER_HEIGHT, width = CONTENT_WIDTH, url = images.cover_img, radius = 8))
        canvas.draw()
      }
      // canvas加载完成回调
      val onCanvasLoad = fun (canvas: Canvas): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          if (canvasLoaded.value) {
            console.warn("⚠️ onCanvasLoad 重复触发，已拦截")
            return@w
          }
          if (drawing.value) {
            console.warn("⚠️ 当前正在绘制，已拦截")
            return@w
          }
          canvasLoaded.value = true
          drawing.value = true
          try {
            ui.showLoading("正在生成图片...")
            val layout = calculatePosterDimensions(getmessage.value?.title ?: "", width.value)
            val images = preloadImages().await()
            sleep(200).await()
            drawCanvas(canvas, images, layout)
            sleep(250).await()
            ui.hideLoading()
            drawing.value = false
          }
          catch (err: Throwable) {
            console.error("[onCanvasLoad] ❌ 绘制失败", err)
            ui.hideLoading()
            drawing.value = false
            ui.showToast(ClToastOptions(title = "生成图片失败", icon = "error"))
          }
        }
        )
      }
      // 初始化海报
      val initPoster = fun (): UTSPromise<Unit> {
        // Rejects a missing or zero article id with a toast. Otherwise it resets the flags, which
        // unmounts any existing canvas, and makes a fresh cache token and canvas id. It then reads
        // the window width, fetches the article and sets the poster height before re-enabling the
        // canvas. Any thrown error hides the loading indicator and shows a failure toast.
        return wrapUTSPromise(suspend w@{
          try {
            if (articleId.value == null || articleId.value == "" || articleId.value == "0" || numberEquals(articleId.value, 0)) {
              ui.showToast(ClToastOptions(title = "文章参数无效", icon = "error"))
              return@w
            }
            ui.showLoading("正在加载内容...")
            canvasReady.value = false
            drawing.value = false
            canvasLoaded.value = false
            // substring(2, 11) keeps up to nine characters of the base-36 random string after its
            // leading "0.".
            cacheBuster.value = "ios_" + Date.now().toString(10) + "_" + Math.random().toString(36).substring(2 as Number, 11 as Number)
            canvasId.value = "article-poster-" + Date.now().toString(10) + "-" + Math.random().toString(36).substring(2 as Number, 11 as Number)
            val windowInfo: GetWindowInfoResult = uni_getWindowInfo()
            width.value = windowInfo.windowWidth
            val drawingDataJson = articleinfo(articleId.value, UTSJSONObject()).await()
            // The fetched object goes through a JSON string so it can be parsed into the typed
            // ArticleData.
            getmessage.value = JSON.parse<ArticleData>((drawingDataJson as UTSJSONObject).toJSONObject().toJSONString())!!
            val layout = calculatePosterDimensions(getmessage.value?.title ?: "", width.value)
            // The height is set before canvasReady, so the canvas is created with its final size
            // and its load callback draws at that size.
            posterHeight.value = layout.totalHeight
            sleep(100).await()
            canvasReady.value = true
            ui.hideLoading()
          }
          catch (err: Throwable) {
            ui.hideLoading()
            ui.showToast(ClToastOptions(title = "生成图片失败", icon = "error"))
          }
        }
        )
      }
      // 关闭页面
      val close = fun () {
        // Goes back one page. If that fails, it redirects to fromPage with the article id as a
        // query when one was given, and otherwise goes to the home page.
        uni_navigateBack(NavigateBackOptions(delta = 1, fail = fun (err: NavigateBackFail){
          if (fromPage.value != "") {
            router.push(PushOptions(url = fromPage.value, mode = "redirectTo", query = object : UTSJSONObject() {
              var id = articleId.value
            }))
          } else {
            router.home()
          }
        }
        ))
      }
      // 保存图片到相册
      val saveImage = fun (): UTSPromise<Unit> {
        // Refuses when the canvas ref is null or a draw is in progress. Otherwise it waits
        // briefly, exports the canvas to an image file and saves that file to the album. On
        // success it shows a toast and closes the page after 500 ms; a save failure only shows a
        // toast; an exception while exporting is caught and reported.
        return wrapUTSPromise(suspend w@{
          try {
            if (canvasRef.value == null) {
              ui.showToast(ClToastOptions(title = "画布未准备好", icon = "error"))
              return@w
            }
            if (drawing.value) {
              ui.showToast(ClToastOptions(title = "图片生成中，请稍候", icon = "error"))
              return@w
            }
            ui.showLoading("正在保存图片...")
            sleep(250).await()
            val url = canvasRef.value!!.createImage().await()
            uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = url, success = fun (res: SaveImageToPhotosAlbumSuccess){
              ui.hideLoading()
              ui.showToast(ClToastOptions(title = t("保存图片成功"), icon = "success"))
              setTimeout(fun (){
                close()
              }
              , 500)
            }
            , fail = fun (err: IMediaError){
              console.error("[saveImage] ❌ 保存图片失败", err)
              ui.hideLoading()
              ui.showToast(ClToastOptions(title = t("保存图片失败"), icon = "error"))
            }
            ))
          }
          catch (err: Throwable) {
            console.error("[saveImage] ❌ 创建图片失败", err)
            ui.hideLoading()
            ui.showToast(ClToastOptions(title = t("生成图片失败"), icon = "error"))
          }
        }
        )
      }
      // Copies the router params into the refs, then starts initPoster; with no articleId,
      // initPoster stops at its invalid-parameter toast.
      onMounted(fun () {
        var params = router.params()
        if (!isNull(params["articleId"])) {
          articleId.value = params["articleId"] as Any
        }
        if (!isNull(params["fromPage"])) {
          fromPage.value = params["fromPage"] as String
        }
        initPoster()
      }
      )
      return fun (): Any? {
        val _component_cl_canvas = resolveEasyComponent("cl-canvas", GenUniModulesCoolCanvasComponentsClCanvasClCanvasClass)
        val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
        val _component_cl_footer = resolveEasyComponent("cl-footer", GenUniModulesCoolUiComponentsClFooterClFooterClass)
        val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
        return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
          return _uA(
            if (isTrue(canvasReady.value && width.value > 0 && posterHeight.value > 0)) {
              _cV(_component_cl_canvas, _uM("key" to 0, "ref_key" to "canvasRef", "ref" to canvasRef, "canvas-id" to canvasId.value, "height" to posterHeight.value, "width" to width.value, "onLoad" to onCanvasLoad), null, 8 /* PROPS */, _uA(
                "canvas-id",
                "height",
                "width"
              ))
            } else {
              _cC("v-if", true)
            },
            _cV(_component_cl_footer, _uM("pt" to object : UTSJSONObject() {
              var className = "py-6"
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
              return _uA(
                _cV(_component_cl_button, _uM("size" to "large", "type" to "primary", "onClick" to saveImage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(
                    _tD(unref(t)("保存图片"))
                  )
                }
                ), "_" to 1))
              )
            }
            ), "_" to 1))
          )
        }
        ), "_" to 1))
      }
      }
    /**
     * Built lazily from the app-wide styles alone; the page adds no style rules of its own.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(UTSArray(), _uA(GenApp.styles))
    }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
/**
 * Wraps the page class so the framework can create instances of it.
 */
val GenPagesGeneratePictureArticleImageTitleImageClass = CreateVueComponent(GenPagesGeneratePictureArticleImageTitleImage::class.java)
