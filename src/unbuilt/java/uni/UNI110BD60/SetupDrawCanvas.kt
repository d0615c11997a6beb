/*
 * Callable that draws the poster onto a given Canvas using loaded image URLs, a precomputed
 * PosterDimensions__1 layout and the content text. The width and poster-height refs and the
 * article ref are held as Refs and passed as refs. The spacing, size and line-limit numbers are
 * fixed at construction.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

class SetupDrawCanvas (private val width: Ref<Number>, private val posterHeight: Ref<Number>, private val pagePadding: Number, private val headerAvatarSize: Number, private val bottomDividerGap: Number, private val footerQrSize: Number, private val footerLogoSize: Number, private val headerAvatarY: Number, private val headerAvatarX: Number, private val getmessage: Ref<ArticleData>, private val headerNameY: Number, private val headerNameHeight: Number, private val nameBioGap: Number, private val bioMaxLines: Number, private val bioLineHeight: Number, private val timeHeight: Number, private val timeDividerGap: Number, private val titleLineHeight: Number, private val contentStartGap: Number, private val contentFontSize: Number, private val contentMaxLines: Number, private val contentLineHeight: Number) : (Canvas, ImageUrls__1, PosterDimensions__1, String) -> Unit {
    /**
     * The argument list order must match the helper's parameter order exactly. Most of these are
     * Numbers, so a swap would still compile.
     */
    override operator fun invoke(canvas: Canvas, image: ImageUrls__1, layout: PosterDimensions__1, content: String) {
        return GenPagesGeneratePictureArticleImageTitleContent.`setup$lambda$19$gen_drawCanvas_fn`(width, posterHeight, pagePadding, headerAvatarSize, bottomDividerGap, footerQrSize, footerLogoSize, headerAvatarY, headerAvatarX, getmessage, headerNameY, headerNameHeight, nameBioGap, bioMaxLines, bioLineHeight, timeHeight, timeDividerGap, titleLineHeight, contentStartGap, contentFontSize, contentMaxLines, contentLineHeight, canvas, image, layout, content)
    }
}
