/*
 * Builds a shareable poster image for one article and lets the user save it to the photo album. On
 * mount the route parameters give the article id and return page, initPoster fetches the article
 * and sizes the poster from the window width and an estimated text layout, and after a short delay
 * canvasReady lets the template mount the canvas. The canvas load event runs onCanvasLoad, which
 * cleans and truncates the content, preloads images and then drawCanvas paints the poster.
 * calculatePosterDimensions and drawCanvas derive their y positions from the same constants, so a
 * layout change has to be made in both.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math

import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess

/**
 * Page component whose constructor wires page lifecycle hooks: scroll offsets go to scroller, and
 * show, load and hide are re-emitted as global "page.*" events, with the title refreshed on show
 * and whenever locale changes.
 */
open class GenPagesGeneratePictureArticleImageTitleContent : io.dcloud.uniapp.framework.Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onPageScroll(fun(options: OnPageScrollOptions) {
			scroller.emit(options.scrollTop);
		}, __ins);
		onPageShow(fun() {
			updateTitle();
			uni__emit("page.onShow", null);
		}, __ins);
		onLoad(fun(_: OnLoadOptions) {
			// 监听语言变更
			watch(locale, fun() {
				updateTitle();
			});
			uni__emit("page.onLoad", null);
		}, __ins);
		onPageHide(fun() {
			uni__emit("page.onHide", null);
		}, __ins);
	}
	/**
	 * setup keeps all page state in refs and closures and returns the render function; the static
	 * fields after it describe the component to the framework.
	 */
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesGeneratePictureArticleImageTitleContent) -> Any? = fun(__props: GenPagesGeneratePictureArticleImageTitleContent): Any {
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesGeneratePictureArticleImageTitleContent;
			val __cache = __ins.renderCache;
			val ui = useUi();
			val canvasRef = ref<GenUniModulesCoolCanvasComponentsClCanvasClCanvas?>(null);
			// Both sizing and drawing read the article from here, so it has to be filled by
			// initPoster before the canvas mounts; the template's canvasReady gate enforces that
			// order.
			val getmessage = ref<ArticleData>(ArticleData());
			val articleId = ref<Any>(0);
			val fromPage = ref("");
			val canvasReady = ref(false);
			val width = ref<Number>(0);
			val posterHeight = ref<Number>(0);
			// Set on the first onCanvasLoad and cleared only on a failure or by initPoster, so
			// after a successful draw any later load event is ignored.
			val drawing = ref(false);
			// The timestamp suffix gives the canvas a fresh id; initPoster regenerates it on every
			// run.
			val canvasId = ref("article-poster-" + Date.now().toString(10));
			// Layout constants in canvas pixels, shared by calculatePosterDimensions and
			// drawCanvas.
			val PAGE_PADDING: Number = 36;
			val AVATAR_SIZE: Number = 60;
			val HEADER_TOP: Number = 40;
			val AVATAR_X: Number = 36;
			val AUTHOR_NAME_Y: Number = 48;
			val AUTHOR_NAME_HEIGHT: Number = 24;
			val BIO_TOP_GAP: Number = 3;
			val BIO_LINE_HEIGHT: Number = 15;
			val BIO_MAX_LINES: Number = 1;
			val BIO_BOTTOM_GAP: Number = 7;
			val TIME_TOP_GAP: Number = 12;
			val DIVIDER_GAP: Number = 10;
			val QR_SIZE: Number = 70;
			val LOGO_SIZE: Number = 50;
			val FOOTER_HEIGHT: Number = 120;
			val TITLE_LINE_HEIGHT: Number = 44;
			val TITLE_GAP: Number = 5;
			val CONTENT_LINE_HEIGHT: Number = 28;
			val CONTENT_FONT_SIZE: Number = 18;
			val CONTENT_MAX_LINES: Number = 12;
			val QR_GAP: Number = 30;
			// 按字符宽度估算文本行数（汉字 1.0、数字 0.55、其他 0.65 倍字号）
			fun calculateTextLines(text: String?, maxWidth: Number, fontSize: Number, maxLines: Number = -1): Number {
				if ((text == null || text == "")) {
					return 1;
				}
				val trimmedText = text.trim();
				if ((trimmedText == "")) {
					return 1;
				}
				var totalWidth: Number = 0;
				val textLength: Number = text.length;
				run {
					var i: Number = 0;
					while(i < textLength){
						val charCode = text.charCodeAt(i) ?: 0;
						// Only this CJK range counts as full width; spaces, Latin letters and
						// punctuation all fall to the 0.65 factor.
						if ((charCode >= 0x4E00 && charCode <= 0x9FA5)) {
							totalWidth += fontSize * 1.0;
						} else if ((charCode >= 0x0030 && charCode <= 0x0039)) {
							totalWidth += fontSize * 0.55;
						} else {
							totalWidth += fontSize * 0.65;
						}
						i++;
					}
				}
				var lines: Number = Math.ceil(totalWidth / maxWidth);
				if (maxLines > 0 && lines > maxLines) {
					lines = maxLines;
				}
				if (lines > 0) {
					return lines;
				}
				return 1;
			}
			// 按行数截断文本，超出部分以省略号结尾
			fun truncateByLines(text: String?, maxWidth: Number, fontSize: Number, maxLines: Number): String {
				if ((text == null || text == "")) {
					return "";
				}
				if (maxLines <= 0) {
					return text;
				}
				val avgCharSpacing = fontSize * 0.75;
				val totalMaxChars = Math.max(1, Math.floor(maxWidth / avgCharSpacing)) * maxLines;
				if (text.length <= totalMaxChars) {
					return text;
				}
				var currentWidth: Number = 0;
				var cutoffIndex: Number = 0;
				var currentLine: Number = 1;
				var i: Number = 0;
				while(i < text.length){
					val charCode = text.charCodeAt(i) ?: 0;
					var charWidth: Number = fontSize * 0.65;
					if ((charCode >= 0x4E00 && charCode <= 0x9FA5)) {
						charWidth = fontSize * 1.0;
					} else if ((charCode >= 0x0030 && charCode <= 0x0039)) {
						charWidth = fontSize * 0.55;
					}
					currentWidth += charWidth;
					// A character that overflows the line starts the next line with its own width;
					// the first character that would start line maxLines + 1 becomes the cut
					// point.
					if (currentWidth > maxWidth) {
						currentLine++;
						if (currentLine > maxLines) {
							cutoffIndex = i;
							break;
						}
						currentWidth = charWidth;
					}
					i++;
				}
				// cutoffIndex stays 0 when the loop never broke, and then the full text is kept.
				val safeIndex: Number = if (numberEquals(cutoffIndex, 0)) text.length else cutoffIndex;
				val result = text.substring(0, safeIndex).trim();
				if (result.length < text.length) {
					return "${result}...";
				}
				return result;
			}
			// 计算海报动态尺寸
			fun calculatePosterDimensions(title: String, content: String, posterWidth: Number): PosterDimensions__1 {
				val textWidth = posterWidth - PAGE_PADDING * 2;
				// The title is measured at font size 32 and is not capped, so a long title keeps
				// adding 44 px lines.
				val titleLines = calculateTextLines(title, textWidth, 32);
				// Titles with more than one line get an extra 8 px.
				val titleHeight = titleLines * TITLE_LINE_HEIGHT + (if (titleLines > 1) 8 else 0);
				val contentLines = calculateTextLines(content, textWidth, CONTENT_FONT_SIZE, CONTENT_MAX_LINES);
				val contentHeight = contentLines * CONTENT_LINE_HEIGHT;
				val bioText = getmessage.value.author?.bio ?: "这个人不是一两句话就能说清楚的";
				val bioLinesCount = calculateTextLines(bioText, textWidth - AVATAR_SIZE - 50, 14, BIO_MAX_LINES);
				val bioContentHeight = bioLinesCount * BIO_LINE_HEIGHT;
				// The bio width leaves room for the avatar plus 50 px, and the bio is capped at
				// BIO_MAX_LINES.
				val timeY = AUTHOR_NAME_Y + AUTHOR_NAME_HEIGHT + BIO_TOP_GAP + bioContentHeight + BIO_BOTTOM_GAP;
				val contentStartY = timeY + TIME_TOP_GAP + DIVIDER_GAP + 30 + titleHeight + TITLE_GAP;
				val qrCodeY = contentStartY + contentHeight + QR_GAP - 15 + 20;
				val totalHeight = qrCodeY + FOOTER_HEIGHT;
				// The total is floored and never below 500, so the 437 of the example becomes 500.
				return PosterDimensions__1(if (totalHeight > 500) Math.floor(totalHeight) else 500, titleLines, titleHeight, contentLines, contentHeight, contentStartY, qrCodeY, bioLinesCount, bioContentHeight, timeY);
			}
			// 获取分享链接
			fun getShareUrl(): String {
				return "https://portal.example/article/" + articleId.value.toString(10);
			}
			// 生成二维码
			fun getQrcodeUrl(): String {
				// The encoded share link goes in the data parameter of a public QR generator,
				// which returns a 200×200 image.
				return "https://api.qrserver.com/v1/create-qr-code/?size=200x200&data=" + encodeURIComponent(getShareUrl());
			}
			// 加载图片，失败时使用兜底图
			fun loadImage(src: String, fallback: String): UTSPromise<String> {
				return UTSPromise(fun(resolve, _){
					val finalSrc = if ((src != null && src != "")) src else fallback;
					uni_getImageInfo(GetImageInfoOptions(src = finalSrc, success = fun(res: GetImageInfoSuccess){
						resolve(if ((res.path != null && res.path != "")) res.path else fallback);
					}, fail = fun(err: IMediaError){
						console.error("图片加载失败，使用兜底", _uO("src" to finalSrc, "fallback" to fallback, "err" to err));
						resolve(fallback);
					}));
				});
			}
			// 延时函数
			fun sleep(ms: Number): UTSPromise<Unit> {
				return UTSPromise(fun(resolve, _){
					setTimeout(fun(){
						resolve(Unit);
					}, ms);
				});
			}
			// 预加载图片
			fun preloadImages(): UTSPromise<ImageUrls__1> {
				// Images load one after another with 50 ms pauses. The avatar and QR URLs get a
				// "_t" timestamp so they are fetched again, while the local logo and badge do not.
				return wrapUTSPromise(suspend {
					val fallbackUrls = ImageUrls__1("/static/image/defaultAvatar.png", "/static/share/erweima.png", "/static/image/oldlogo.png", "/static/image/renzhengBule.png");
					var avatarUrl = fallbackUrls.avatar;
					val author = getmessage.value.author;
					if (author != null) {
						val parsed = parseUserType(author.avatar as String);
						if ((parsed != null && parsed != "")) {
							avatarUrl = parsed;
						}
					}
					val qrcodeSrc = getQrcodeUrl();
					val timestamp = Date.now();
					// The query separator depends on the existing URL: "a.png?x=1" becomes
					// "a.png?x=1&_t=…", and "a.png" becomes "a.png?_t=…".
					val avatarUrlWithCache = if (avatarUrl.includes("?")) {
						"${avatarUrl}&_t=${timestamp.toString(10)}";
					} else {
						"${avatarUrl}?_t=${timestamp.toString(10)}";
					}
					val qrUrlWithCache = if (qrcodeSrc.includes("?")) {
						"${qrcodeSrc}&_t=${timestamp.toString(10)}";
					} else {
						"${qrcodeSrc}?_t=${timestamp.toString(10)}";
					}
					val avatarImg = await(loadImage(avatarUrlWithCache, fallbackUrls.avatar));
					await(sleep(50));
					val qr = await(loadImage(qrUrlWithCache, fallbackUrls.qrcode));
					await(sleep(50));
					val logo = await(loadImage(fallbackUrls.logo, fallbackUrls.logo));
					await(sleep(50));
					val renzheng = await(loadImage(fallbackUrls.renzhengIcon, fallbackUrls.renzhengIcon));
					ImageUrls__1(avatarImg, qr, logo, renzheng);
				});
			}
			// 清理HTML内容
			fun cleanHtmlContent(html: String?): String {
				if ((html == null || html == "")) {
					return "";
				}
				// Script and style blocks are removed before the generic tag strip, so their inner
				// text is dropped too. &amp; is decoded before &lt;, so "&amp;lt;" ends up as "<".
				// Whitespace runs then collapse to single spaces.
				return html.replace(UTSRegExp("<script[^>]*>[\\s\\S]*?<\\/script>", "gi"), "").replace(UTSRegExp("<style[^>]*>[\\s\\S]*?<\\/style>", "gi"), "").replace(UTSRegExp("<[^>]+>", "g"), "").replace(UTSRegExp("&nbsp;", "g"), " ").replace(UTSRegExp("&amp;", "g"), "&").replace(UTSRegExp("&lt;", "g"), "<").replace(UTSRegExp("&gt;", "g"), ">").replace(UTSRegExp("&quot;", "g"), "\"").replace(UTSRegExp("&#39;", "g"), "'").replace(UTSRegExp("\\s+", "g"), " ").trim();
			}
			// Canvas 绘制
			fun drawCanvas(canvas: Canvas, urls: ImageUrls__1, dims: PosterDimensions__1, truncatedContent: String?) {
				val cw = width.value;
				val ch = posterHeight.value;
				val textWidth = cw - PAGE_PADDING * 2;
				val bioWidth = textWidth - AVATAR_SIZE - 50;
				// 底：纯白填满整张画布
				canvas.div(DivRenderOptions(0, 0, ch, cw, null, "#FFFFFF"));
				// 二维码 + "扫一扫看全文" + logo
				val qrDividerY = dims.contentStartY + dims.contentHeight + QR_GAP - 15;
				val qrImgY = qrDividerY + 20;
				canvas.image(ImageRenderOptions(PAGE_PADDING, qrImgY, QR_SIZE, QR_SIZE, urls.qrcode, null, 0));
				canvas.text(TextRenderOptions(PAGE_PADDING + QR_SIZE + 12, qrImgY + 45, null, null, "扫一扫看全文", "#999999", 14, "syst"));
				canvas.image(ImageRenderOptions(cw - PAGE_PADDING - LOGO_SIZE, qrImgY + 10, LOGO_SIZE, LOGO_SIZE, urls.logo, null, 8));
				// 二维码上方分割线
				canvas.div(DivRenderOptions(PAGE_PADDING, qrDividerY, 1, textWidth, null, "#333333"));
				// 作者头像（左）
				canvas.image(ImageRenderOptions(AVATAR_X, HEADER_TOP + 5, AVATAR_SIZE, AVATAR_SIZE, urls.avatar, null, 8));
				// 作者名（第一行）
				val authorNameStr = if (getmessage.value?.author_name != null) {
					getmessage.value.author_name!!;
				} else {
					getmessage.value?.author?.nickname ?: "未知作者";
				};
				canvas.text(TextRenderOptions(AVATAR_X + AVATAR_SIZE + 12, AUTHOR_NAME_Y, null, 180, authorNameStr, "#333333", 18, "syst", "bold"));
				// 作者简介（第二行）
				val bioStr = getmessage.value.author?.bio ?: "价值影响圈层";
				canvas.text(TextRenderOptions(AVATAR_X + AVATAR_SIZE + 12, AUTHOR_NAME_Y + AUTHOR_NAME_HEIGHT + BIO_TOP_GAP, null, bioWidth, bioStr, "#666", 12, "syst", null, null, "ellipsis", BIO_MAX_LINES, null, BIO_LINE_HEIGHT));
				// 发布时间
				val timeStr = getmessage.value.created_at ?: "2024-09-02 17:04";
				canvas.text(TextRenderOptions(AVATAR_X + AVATAR_SIZE + 12, dims.timeY - 5, null, 150, timeStr, "#999", 10, "syst"));
				// 双线
				val line1Y = dims.timeY + TIME_TOP_GAP + DIVIDER_GAP;
				canvas.div(DivRenderOptions(PAGE_PADDING, line1Y, 2, textWidth, null, "#000000"));
				canvas.div(DivRenderOptions(PAGE_PADDING, line1Y + 8, 1, textWidth, null, "#333"));
				// 标题
				val titleY = line1Y + 30;
				val titleStr = getmessage.value?.title ?: "媒体看起来还可以啊";
				canvas.text(TextRenderOptions(PAGE_PADDING, titleY, null, textWidth, titleStr, "#000000", 28, "syst", null, null, null, null, null, TITLE_LINE_HEIGHT));
				// 内容
				val contentY = titleY + dims.titleHeight + TITLE_GAP;
				canvas.text(TextRenderOptions(PAGE_PADDING, contentY, null, textWidth, truncatedContent ?: "", "#333333", CONTENT_FONT_SIZE, "syst", null, null, "ellipsis", CONTENT_MAX_LINES, null, CONTENT_LINE_HEIGHT));
				// 最终绘制
				canvas.draw();
			}
			// Handles the canvas load event. Content is stripped of HTML, truncated to
			// CONTENT_MAX_LINES and measured again with the current width, then the images are
			// awaited. Drawing runs 80 ms later in a timer with its own catch, because the outer
			// try does not see errors thrown inside the timer. The loading indicator is hidden on
			// both success and failure.
			fun onCanvasLoad(canvas: Canvas): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (drawing.value) {
						console.warn("⚠️ onCanvasLoad 重复触发，已拦截");
						return@w;
					}
					drawing.value = true;
					try {
						// 1. 预处理内容
						val content = getmessage.value?.content ?: "";
						val cleanContent = cleanHtmlContent(content);
						val textWidth = width.value - PAGE_PADDING * 2;
						val truncatedContent = truncateByLines(cleanContent, textWidth, CONTENT_FONT_SIZE, CONTENT_MAX_LINES);
						val docDims = calculatePosterDimensions(getmessage.value?.title ?: "", cleanContent, width.value);
						// 2. 预加载图片
						val urls = await(preloadImages());
						// 3. 延迟绘制
						setTimeout(fun(){
							try {
								drawCanvas(canvas, urls, docDims, truncatedContent);
								ui.hideLoading();
							}
							catch (e: Throwable) {
								console.error("延迟绘制失败", e);
								ui.hideLoading();
								ui.showToast(ClToastOptions(message = "生成图片失败"));
								drawing.value = false;
							}
						}, 80);
					}
					catch (e: Throwable) {
						console.error("绘制海报失败", e);
						ui.hideLoading();
						ui.showToast(ClToastOptions(message = "生成图片失败"));
						drawing.value = false;
					}
				});
			}
			// Goes back one page. If that fails, it redirects to the page given as fromPage,
			// passing articleId, or goes home when none was given.
			fun close() {
				uni_navigateBack(NavigateBackOptions(delta = 1, fail = fun(_: NavigateBackFail){
					if (fromPage.value != "") {
						// 有传入来源页面，就用它
						router.push(PushOptions(fromPage.value, "redirectTo", null, null, null, object : UTSJSONObject() {
							var articleId = articleId.value
						}));
					} else {
						router.home();
					}
				}));
			}
			// Exports the mounted canvas to an image path and saves it to the album. On success it
			// shows a toast and closes the page after 500 ms. A save failure only shows a toast
			// and leaves the page open, and no canvas ref means nothing is exported.
			fun saveImage(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					try {
						if (canvasRef.value == null) {
							ui.showToast(ClToastOptions(type = "error", message = t("画布未准备完成") as String));
							return@w;
						}
						val saveUrl = await(canvasRef.value!!.createImage()) as String;
						uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = saveUrl, success = fun(_: SaveImageToPhotosAlbumSuccess){
							ui.showToast(ClToastOptions(type = "success", message = t("保存图片成功") as String));
							setTimeout(fun(){
								close();
							}, 500);
						}, fail = fun(err){
							console.error("保存图片失败", err);
							ui.showToast(ClToastOptions(type = "error", message = t("保存图片失败") as String));
						}));
					}
					catch (e: Throwable) {
						console.error("创建图片失败", e);
						ui.showToast(ClToastOptions(type = "error", message = t("生成图片失败") as String));
					}
				});
			}
			// Resets the guards and canvas id, shows loading, takes the window width and fetches
			// the article. The response goes through a JSON string into ArticleData, and the
			// poster height is set from it. canvasReady turns true 30 ms later, which mounts the
			// canvas and so starts onCanvasLoad. If anything fails, canvasReady stays false and
			// the canvas never appears.
			fun initPoster(id: Any): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					try {
						drawing.value = false;
						canvasReady.value = false;
						canvasId.value = "article-poster-" + Date.now().toString(10);
						ui.showLoading("正在生成图片...");
						// 获取画布尺寸
						val windowInfo = uni_getWindowInfo();
						width.value = windowInfo.windowWidth;
						// 从 API 获取文章数据
						val res = await(articleinfo(id, UTSJSONObject())) as UTSJSONObject;
						getmessage.value = JSON.parse<ArticleData>(res.toJSONObject().toJSONString())!!;
						// 初始化海报尺寸
						val cleanContent = cleanHtmlContent(getmessage.value?.content ?: "");
						val docDims = calculatePosterDimensions(getmessage.value?.title ?: "", cleanContent, width.value);
						posterHeight.value = docDims.totalHeight;
						// 延迟标记准备完成
						setTimeout(fun(){
							canvasReady.value = true;
						}, 30);
					}
					catch (e: Throwable) {
						console.error("初始化海报失败", e);
						ui.hideLoading();
						ui.showToast(ClToastOptions(type = "error", message = "生成图片失败"));
					}
				});
			}
			// 生命周期
			onMounted(fun(){
				// Route parameters are read only on mount; an absent fromPage keeps the empty
				// string, which makes close fall back to home.
				val params = router.params();
				if (!isNull(params["articleId"])) {
					articleId.value = params["articleId"] as Any;
				}
				if (!isNull(params["fromPage"])) {
					fromPage.value = params["fromPage"] as String;
				}
				// Without an articleId parameter the ref keeps its initial 0. A string id from a
				// URL query is passed on as it is, as the request takes either.
				initPoster(articleId.value);
			});
			onReady(fun(){
			});
			// Renders the page with the canvas only while canvasReady, width and posterHeight
			// allow it, or a v-if comment placeholder otherwise, plus a footer with the save
			// button. Patch flag 8 with the listed names marks canvas-id, height and width as the
			// dynamic props to diff.
			return fun(): Any? {
				val _component_cl_canvas = resolveEasyComponent("cl-canvas", GenUniModulesCoolCanvasComponentsClCanvasClCanvasClass);
				val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass);
				val _component_cl_footer = resolveEasyComponent("cl-footer", GenUniModulesCoolUiComponentsClFooterClFooterClass);
				return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						if (isTrue((canvasReady.value && width.value > 0 && posterHeight.value > 0))) {
							_cV(_component_cl_canvas, _uM("key" to 0, "ref_key" to "canvasRef", "ref" to canvasRef, "canvas-id" to canvasId.value, "height" to posterHeight.value, "width" to width.value, "onLoad" to ::onCanvasLoad), null, 8, _uA(
								"canvas-id",
								"height",
								"width"
							));
						} else {
							_cC("v-if", true);
						},
						_cV(_component_cl_footer, _uM("pt" to object : UTSJSONObject() {
							var className = "py-6"
						}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cV(_component_cl_button, _uM("size" to "large", "type" to "primary", "onClick" to ::saveImage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										_tD(unref(t)("保存图片"))
									);
								}), "_" to 1))
							);
						}), "_" to 1))
					);
				}), "_" to 1));
			}
		}
		/**
		 * Built lazily and made only from the app-wide styles, as the page adds none of its own.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(UTSArray(), _uA(GenApp.styles))
		}
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
val GenPagesGeneratePictureArticleImageTitleContentClass = CreateVueComponent(GenPagesGeneratePictureArticleImageTitleContent::class.java)
