/*
 * Estimates each flash-news row's height in px from its text, so a virtual list can place rows
 * without measuring them. The text width left beside the timeline feeds line estimates for title
 * and content, and fixed layout sizes are added around them.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Sizes of a flash-news row (GenPagesIndexComponentsFlashItem), in px.
val flashVirtualListLayout = FlashVirtualListLayout(16, 10, 8, 12, 20, 8, 14, 20, 4, 2, 14, 20, 4, 12, 1, 0)

// Row height (px) for a flash item: time line, title and content lines as the text needs, bottom padding.
internal fun getFlashVirtualItemHeight(title: String?, content: String?): Number {
    val l = flashVirtualListLayout
    // Text width is the window width minus the padding on both sides, the timeline column and the
    // gap after it.
    val width = virtualListWindowWidth().toDouble() - l.horizontalPadding.toDouble() * 2 - l.timelineWidth.toDouble() - l.timelineGap.toDouble()
    val titleLines = estimateVirtualTextLines(title, l.titleFontSize, width, l.titleMaxLines).toInt()
    val contentLines = estimateVirtualTextLines(cleanHtmlContent(content), l.contentFontSize, width, l.contentMaxLines).toInt()
    // Each size goes through toInt, so fractional layout values are dropped before summing.
    var h = l.outerPaddingTop.toInt() + l.timeLineHeight.toInt() + l.mainRowMarginTop.toInt() + l.contentPaddingBottom.toInt() + l.border.toInt() + l.bottomSafeGap.toInt()
    // A title with no lines adds neither line height nor its bottom margin.
    if (titleLines > 0) {
        h += titleLines * l.titleLineHeight.toInt() + l.titleMarginBottom.toInt()
    }
    return h + contentLines * l.contentLineHeight.toInt()
}

fun getFlashVirtualListDefaultItemHeight(): Number {
    // A one-line title over full content lines.
    return getFlashVirtualItemHeight("标题", "内容".repeat(80))
}

fun getFlashVirtualListBottomHeight(heightRpx: Number = 128): Number {
    return Math.ceil(rpx2px(heightRpx))
}

fun createFlashVirtualListItems(list: UTSArray<UTSJSONObject>): UTSArray<ClListViewItem> {
    // Heights are computed once here and stored on each item.
    return list.map(fun(item: UTSJSONObject, index: Number): ClListViewItem {
        return ClListViewItem(label = item.getString("title"), value = item, height = getFlashVirtualItemHeight(item.getString("title"), item.getString("content")))
    })
}
