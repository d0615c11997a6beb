/*
 * Gives each of count images a width and a margin class; a count of zero gives an empty array.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray

/**
 * Layout of each image of a post: one image large, two or four in rows of two, otherwise rows of
 * three; every image but the last of a row keeps a right gap.
 */
fun createImageLayouts(count: Number): UTSArray<ImageLayoutItem> {
    val n = count.toInt()
    val perRow = if (n == 1) 1 else if (n == 2 || n == 4) 2 else 3
    val width = if (n == 1) "460rpx" else if (perRow == 2) "323rpx" else "210rpx"
    val layouts = UTSArray<ImageLayoutItem>()
    for (i in 0 until n) {
        // With count 5 (3 per row), i = 2 and i = 4 end their rows and get only "mb-2".
        val last = (i + 1) % perRow == 0 || i == n - 1
        layouts.push(ImageLayoutItem(width = width, className = if (last) "mb-2" else "mr-2 mb-2"))
    }
    return layouts
}
