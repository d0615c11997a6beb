/*
 * Gives every article in a virtual list a row height before rendering, from fixed rpx sizes
 * converted to px. All article rows share one height, which is computed once per list.
 * estimateVirtualTextLines measures text and getArticleVirtualDisplayExcerpt chooses which text to
 * show.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Sizes of an article row (GenPagesArticlePageArticleItem styles), in rpx.
val articleVirtualListLayout = ArticleVirtualListLayout(40, 226, 136, 16, 32, 1, 30, 42, 8, 1, 26, 34, 16, 2, 28)

// Lines a text takes at a font size (px) in a width (px), at most maxLines: CJK glyphs one em, others about half.
fun estimateVirtualTextLines(text: String?, fontSize: Number, width: Number, maxLines: Number): Number {
    // Empty text takes no lines, not one.
    if (text == null || text == "") {
        return 0
    }
    var w = 0.0
    for (c in text) {
        // Chars above U+2E80 count as a full em. At 16px, "ab" plus one such char measures 8.8 +
        // 8.8 + 16 = 33.6px.
        w += if (c.code > 0x2e80) fontSize.toDouble() else fontSize.toDouble() * 0.55
    }
    // A width under 1 counts as 1, so the division never uses zero.
    val lines = Math.ceil(w / Math.max(width.toDouble(), 1.0).toDouble())
    // Non-empty text takes at least one line. For example, 33.6px in a 20px width is 2 lines,
    // capped at maxLines.
    return Math.min(Math.max(lines, 1), maxLines)
}

// The excerpt shown under the title: the excerpt, else the cleaned body when the title is not already the body.
fun getArticleVirtualDisplayExcerpt(item: ArticleVirtualListItem): String {
    val excerpt = cleanHtmlContent(item.excerpt)
    if (excerpt != "") {
        return excerpt
    }
    // Without a title nothing is shown, even when content exists.
    if (item.title == null || item.title == "") {
        return ""
    }
    return cleanHtmlContent(item.content)
}

// Every article row has the same height (px): padding plus the taller of the text column and the cover.
fun getArticleVirtualListDefaultItemHeight(): Number {
    val l = articleVirtualListLayout
    val text = l.titleLineHeight.toInt() * l.titleMaxLines.toInt() + l.titleMarginBottom.toInt() +
        l.excerptLineHeight.toInt() * l.excerptMaxLines.toInt() + l.excerptMarginBottom.toInt() + l.metaHeight.toInt()
    // The padding on both sides and the taller of text and image are summed in rpx and converted.
    // The border is then added in px, and the total is rounded up.
    return Math.ceil(rpx2px(l.verticalPadding.toInt() * 2 + Math.max(text, l.imageHeight).toInt()).toDouble() + l.border.toDouble())
}

// Height (px) of the list's bottom slot, given in rpx (128rpx holds the load-more line).
fun getArticleVirtualListBottomHeight(heightRpx: Number = 128): Number {
    return Math.ceil(rpx2px(heightRpx))
}

fun createArticleVirtualListItems(list: UTSArray<UTSJSONObject>): UTSArray<ClListViewItem> {
    // Computed once, since every row has the same height.
    val height = getArticleVirtualListDefaultItemHeight()
    return list.map(fun(item: UTSJSONObject, index: Number): ClListViewItem {
        return ClListViewItem(label = item.getString("title"), value = item, height = height)
    })
}

internal fun virtualListWindowWidth(): Number {
    // Window width in px, which the circle list also uses.
    return getWindowInfo().windowWidth
}
