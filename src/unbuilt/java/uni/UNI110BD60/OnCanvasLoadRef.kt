/*
 * Packages everything a canvas-load handler needs into a Function1 so it can be passed wherever a
 * Canvas callback is expected. The constructor only stores its twelve arguments; invoke forwards
 * them in constructor order, followed by the Canvas, to genOnCanvasLoadFn and returns that
 * promise.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Callable reference to the page's onCanvasLoad function, bound to its captured setup state.
internal class OnCanvasLoadRef: Function1<Canvas, UTSPromise<Unit>> {
	/**
	 * Ref fields keep the ref objects themselves, so the called function sees their contents as of
	 * invoke, not as of construction.
	 */
	private val drawing: Ref<Boolean>;
	private val getmessage: Ref<ArticleData>;
	private val cleanHtmlContent: KFunction<String>;
	private val width: Ref<Number>;
	/**
	 * Plain Numbers, unlike the refs, are fixed once this object is built.
	 */
	private val pagePadding: Number;
	private val truncateByLines: KFunction<String>;
	private val contentFontSize: Number;
	private val contentMaxLines: Number;
	private val calculatePosterDimensions: KFunction<PosterDimensions__1>;
	private val preloadImages: KFunction<UTSPromise<ImageUrls__1>>;
	private val ui: Ui;
	private val drawCanvas: KFunction<Unit>;
	constructor(drawing: Ref<Boolean>, getmessage: Ref<ArticleData>, cleanHtmlContent: KFunction<String>, width: Ref<Number>, pagePadding: Number, truncateByLines: KFunction<String>, contentFontSize: Number, contentMaxLines: Number, calculatePosterDimensions: KFunction<PosterDimensions__1>, preloadImages: KFunction<UTSPromise<ImageUrls__1>>, ui: Ui, drawCanvas: KFunction<Unit>){
		this.drawing = drawing;
		this.getmessage = getmessage;
		this.cleanHtmlContent = cleanHtmlContent;
		this.width = width;
		this.pagePadding = pagePadding;
		this.truncateByLines = truncateByLines;
		this.contentFontSize = contentFontSize;
		this.contentMaxLines = contentMaxLines;
		this.calculatePosterDimensions = calculatePosterDimensions;
		this.preloadImages = preloadImages;
		this.ui = ui;
		this.drawCanvas = drawCanvas;
	}
	/**
	 * The Canvas argument goes last, after all the captured state.
	 */
	override fun invoke(p1: Canvas): UTSPromise<Unit> {
		return GenPagesGeneratePictureArticleImageTitleContent.genOnCanvasLoadFn(this.drawing, this.getmessage, this.cleanHtmlContent, this.width, this.pagePadding, this.truncateByLines, this.contentFontSize, this.contentMaxLines, this.calculatePosterDimensions, this.preloadImages, this.ui, this.drawCanvas, p1);
	}
}
