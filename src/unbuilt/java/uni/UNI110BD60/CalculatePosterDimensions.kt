/*
 * Turns a poster-size computation into a two-argument function object. Eight layout inputs are
 * fixed at construction. Each call appends a title and a canvas width and hands everything to a
 * static routine that returns the PosterDimensions.
 */
package uni.UNI110BD60

import kotlin.reflect.KFunction2

// Bound reference to the page's poster size calculation; forwards all captured layout values.
class CalculatePosterDimensions (
    private var pagePadding: Number,
    private var calculateTextLines: KFunction2<String, Number, Number>,
    private var contentTitleLineHeight: Number,
    private var contentImageY: Number,
    private var contentImageHeight: Number,
    private var contentDividerGap: Number,
    private var footerDividerGap: Number,
    private var footerFixedHeight: Number
): Function2<String, Number, PosterDimensions> {
    override fun invoke(title: String, canvasWidth: Number): PosterDimensions {
        // Arguments are positional, so swapping two of the Number fields would still compile but
        // would pass the wrong values.
        return GenPagesGeneratePictureArticleImageTitleImage.setupLambda26GenCalculatePosterDimensionsFn(pagePadding, calculateTextLines, contentTitleLineHeight, contentImageY, contentImageHeight, contentDividerGap, footerDividerGap, footerFixedHeight, title, canvasWidth);
    }
}
