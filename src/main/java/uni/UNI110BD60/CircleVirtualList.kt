/*
 * Estimates each circle post's row height in px from its JSON, so the virtual list can place rows
 * without measuring them. getCircleVirtualItemHeight adds fixed parts (divider, padding, header
 * and action bar) to parts that depend on the post: title and text lines estimated at the content
 * width, an image grid, a shared-article card and a quoted post. Heights come only from the layout
 * constants here, so any change to the row's styles needs the same change in them.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// Sizes of a circle post row (GenComponentsCircleItem), in px.
val circleVirtualListLayout = CircleVirtualListLayout(dividerHeight = 8, horizontalPadding = 16, verticalPadding = 12, headerHeight = 40, headerMarginBottom = 8,
    titleFontSize = 16, titleLineHeight = 24, titleMaxLines = 2, contentFontSize = 15, contentLineHeight = 22, contentMaxLines = 4, repostMaxLines = 3, aiPromptMaxLines = 2,
    articleTitleLineHeight = 22, articleTitleMaxLines = 2, articleTitleMarginBottom = 4, articleExcerptLineHeight = 20, articleExcerptMaxLines = 2, articleContentMaxLines = 3,
    articleImageHeight = 74, articleImageWidth = 113, articleImageGap = 8, sharedCardMarginTop = 8, sharedCardPadding = 10, sharedCardImageHeight = 60,
    sharedCardTitleFontSize = 14, sharedCardTitleLineHeight = 20, sharedCardTitleMarginBottom = 4, sharedCardTitleMaxLines = 2, sharedCardExcerptFontSize = 12,
    sharedCardExcerptLineHeight = 18, sharedCardExcerptMaxLines = 2, quoteMarginTop = 8, quotePadding = 10, quoteHeaderHeight = 24, quoteHeaderMarginBottom = 6,
    quoteTitleLineHeight = 20, quoteTitleMarginBottom = 4, quoteContentFontSize = 14, quoteContentLineHeight = 20, quoteContentMaxLines = 3, imageMarginTop = 8,
    imageHeight = 105, imageGap = 8, operationMarginTop = 8, operationPaddingVertical = 8, operationContentHeight = 24)

// Row height (px) of a post: header, title, text, images, shared article or quoted post, action bar.
internal fun getCircleVirtualItemHeight(item: UTSJSONObject): Number {
    val l = circleVirtualListLayout
    // Width of the text column; for example, a 375px window gives 375 - 32 = 343px.
    val width = virtualListWindowWidth().toDouble() - l.horizontalPadding.toDouble() * 2
    fun lines(text: String?, size: Number, max: Number): Int = estimateVirtualTextLines(text, size, width, max).toInt()
    var h = l.dividerHeight.toInt() + l.verticalPadding.toInt() * 2 + l.headerHeight.toInt() + l.headerMarginBottom.toInt()
    val title = item.getString("title")
    val content = markdownToText(cleanHtmlContent(item.getString("content")))
    if (item.getString("type") == "article") {
        h += lines(title, l.titleFontSize, l.articleTitleMaxLines) * l.articleTitleLineHeight.toInt() + l.articleTitleMarginBottom.toInt()
        // content is used only when excerpt is null; an empty excerpt gives zero lines.
        val excerpt = item.getString("excerpt") ?: content
        val textHeight = lines(excerpt, l.contentFontSize, l.articleExcerptMaxLines) * l.articleExcerptLineHeight.toInt()
        // The cover is featured_image, else cover_image; an empty string counts as no cover.
        val hasCover = (item.getString("featured_image") ?: item.getString("cover_image") ?: "") != ""
        // With a cover, the taller of text and image wins: two excerpt lines take 40px, which is
        // less than the 74px image.
        h += if (hasCover) Math.max(textHeight, l.articleImageHeight).toInt() else textHeight
    } else {
        h += lines(title, l.titleFontSize, l.titleMaxLines) * l.titleLineHeight.toInt()
        // Reposts show at most 3 content lines, other posts at most 4.
        h += lines(content, l.contentFontSize, if (item.getBoolean("is_repost") == true) l.repostMaxLines else l.contentMaxLines) * l.contentLineHeight.toInt()
    }
    val images = item.getArray("images")?.length?.toInt() ?: 0
    if (images > 0) {
        // Same grid as createImageLayouts.
        val perRow = if (images == 1) 1 else if (images == 2 || images == 4) 2 else 3
        // A single image is 460rpx tall; other counts use 105px rows.
        val rowHeight = if (images == 1) rpx2px(460).toInt() else l.imageHeight.toInt()
        // Rows round up: 5 images at 3 per row make 2 rows, which add 8 + 2 × 105 + 8 = 226px.
        val rows = (images + perRow - 1) / perRow
        h += l.imageMarginTop.toInt() + rows * rowHeight + (rows - 1) * l.imageGap.toInt()
    }
    val shared = item.getJSON("shared_article")
    if (shared != null) {
        val text = lines(shared.getString("title"), l.sharedCardTitleFontSize, l.sharedCardTitleMaxLines) * l.sharedCardTitleLineHeight.toInt() + l.sharedCardTitleMarginBottom.toInt() +
            lines(shared.getString("excerpt"), l.sharedCardExcerptFontSize, l.sharedCardExcerptMaxLines) * l.sharedCardExcerptLineHeight.toInt()
        // The card's text and its image are compared, and the taller one counts.
        h += l.sharedCardMarginTop.toInt() + l.sharedCardPadding.toInt() * 2 + Math.max(text, l.sharedCardImageHeight).toInt()
    }
    val quoted = item.getJSON("original_post")
    if (quoted != null) {
        val quotedTitle = quoted.getString("title")
        // The quoted content is stripped of HTML but not passed through markdownToText.
        h += l.quoteMarginTop.toInt() + l.quotePadding.toInt() * 2 + l.quoteHeaderHeight.toInt() + l.quoteHeaderMarginBottom.toInt() +
            lines(cleanHtmlContent(quoted.getString("content")), l.quoteContentFontSize, l.quoteContentMaxLines) * l.quoteContentLineHeight.toInt()
        // A title adds exactly one line of fixed height, however long it is.
        if (quotedTitle != null && quotedTitle != "") {
            h += l.quoteTitleLineHeight.toInt() + l.quoteTitleMarginBottom.toInt()
        }
    }
    return h + l.operationMarginTop.toInt() + l.operationPaddingVertical.toInt() * 2 + l.operationContentHeight.toInt()
}

/**
 * Takes 60 CJK glyphs at 15px, 900px in all, which is 3 lines at a width of 343px. The height is
 * then 80 + 66 + 48 = 194px.
 */
fun getCircleVirtualListDefaultItemHeight(): Number {
    // A post of three text lines without images.
    return getCircleVirtualItemHeight(_uO("content" to "内容".repeat(30)))
}


fun getCircleVirtualListBottomHeight(heightRpx: Number = 128): Number {
    return Math.ceil(rpx2px(heightRpx))
}

fun createCircleVirtualListItems(list: UTSArray<UTSJSONObject>): UTSArray<ClListViewItem> {
    return list.map(fun(item: UTSJSONObject, index: Number): ClListViewItem {
        // Each item gets its own height, unlike rows in the article list.
        return ClListViewItem(label = item.getString("title"), value = item, height = getCircleVirtualItemHeight(item))
    })
}
