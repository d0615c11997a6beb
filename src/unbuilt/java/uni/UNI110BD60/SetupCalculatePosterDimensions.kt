/*
 * Callable that takes content, title and width and returns poster dimensions. It holds fixed
 * layout numbers for padding, line heights, line limits, header, bio, time and footer spacing,
 * plus the article ref. Each call forwards all of them, followed by its three arguments, to the
 * shared calculatePosterDimensions helper on GenPagesGeneratePictureArticleImageTitleContent. The
 * numbers are fixed when the object is built, while getmessage is passed as a Ref, so the helper
 * receives the ref rather than a snapshot of the article.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

class SetupCalculatePosterDimensions (private val pagePadding: Number, private val titleLineHeight: Number, private val contentFontSize: Number, private val contentMaxLines: Number, private val contentLineHeight: Number, private val getmessage: Ref<ArticleData>, private val headerAvatarSize: Number, private val bioMaxLines: Number, private val bioLineHeight: Number, private val headerNameY: Number, private val headerNameHeight: Number, private val nameBioGap: Number, private val bioTimeGap: Number, private val timeHeight: Number, private val timeDividerGap: Number, private val contentStartGap: Number, private val bottomDividerGap: Number, private val footerFixedHeight: Number) : (String, String, Number) -> PosterDimensions__1 {
    override operator fun invoke(content: String, title: String, width: Number): PosterDimensions__1 {
        return GenPagesGeneratePictureArticleImageTitleContent.`setup$lambda$19$gen_calculatePosterDimensions_fn`(pagePadding, titleLineHeight, contentFontSize, contentMaxLines, contentLineHeight, getmessage, headerAvatarSize, bioMaxLines, bioLineHeight, headerNameY, headerNameHeight, nameBioGap, bioTimeGap, timeHeight, timeDividerGap, contentStartGap, bottomDividerGap, footerFixedHeight, content, title, width)
    }
}
