/*
 * Turns a canvas drawing step into a three-argument function that returns Unit. Seventeen captured
 * values, a mix of Ref holders and plain layout numbers, are fixed at construction. Each call adds
 * the canvas, the image URLs and the computed dimensions, then hands everything to one static
 * routine.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page's canvas drawing routine; forwards all captured layout values.
class DrawCanvas (
    private var width: Ref<Number>,
    private var posterHeight: Ref<Number>,
    private var pagePadding: Number,
    private var footerQrSize: Number,
    private var getmessage: Ref<ArticleData>,
    private var contentTitleLineHeight: Number,
    private var footerDividerGap: Number,
    private var headerAvatarY: Number,
    private var headerAvatarX: Number,
    private var headerAvatarSize: Number,
    private var headerTitleY: Number,
    private var headerDescY: Number,
    private var headerTimeY: Number,
    private var headerDividerY: Number,
    private var footerLogoSize: Number,
    private var contentImageY: Number,
    private var contentImageHeight: Number
): Function3<Canvas, ImageUrls, PosterDimensions, Unit> {
    override fun invoke(canvas: Canvas, imageUrls: ImageUrls, layout: PosterDimensions): Unit {
        // The Ref objects themselves are passed on, not their current values, so whatever width,
        // posterHeight and getmessage contain is read from the same holders that other callers
        // share.
        GenPagesGeneratePictureArticleImageTitleImage.setupLambda26GenDrawCanvasFn(width, posterHeight, pagePadding, footerQrSize, getmessage, contentTitleLineHeight, footerDividerGap, headerAvatarY, headerAvatarX, headerAvatarSize, headerTitleY, headerDescY, headerTimeY, headerDividerY, footerLogoSize, contentImageY, contentImageHeight, canvas, imageUrls, layout);
    }
}
