/*
 * Works out a fixed row height for the virtual press-release list from the rpx layout, converted
 * to px on the device, and wraps the rows as list items with that height.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Sizes of a press-release row (GenPagesHomePageComponentsRssArticleItem), in rpx.
val rssVirtualListLayout = RssVirtualListLayout(40, 226, 136, 16, 32, 1, 30, 42, 8, 2, 26, 34, 16, 2, 32)

fun getRssVirtualListDefaultItemHeight(): Number {
    val l = rssVirtualListLayout
    val text = l.titleLineHeight.toInt() * l.titleMaxLines.toInt() + l.titleMarginBottom.toInt() +
        l.summaryLineHeight.toInt() * l.summaryMaxLines.toInt() + l.summaryMarginBottom.toInt() + l.metaHeight.toInt()
    // The taller of the text column and the image sets the row, plus top and bottom padding. The
    // border is added after the px conversion, and the sum is rounded up.
    return Math.ceil(rpx2px(l.verticalPadding.toInt() * 2 + Math.max(text, l.imageHeight).toInt()).toDouble() + l.border.toDouble())
}

fun getRssVirtualListBottomHeight(heightRpx: Number = 128): Number {
    return Math.ceil(rpx2px(heightRpx))
}

fun createRssVirtualListItems(list: UTSArray<UTSJSONObject>): UTSArray<ClListViewItem> {
    // Computed once per call and shared by all rows.
    val height = getRssVirtualListDefaultItemHeight()
    return list.map(fun(item: UTSJSONObject, index: Number): ClListViewItem {
        return ClListViewItem(label = item.getString("title"), value = item, height = height)
    })
}
