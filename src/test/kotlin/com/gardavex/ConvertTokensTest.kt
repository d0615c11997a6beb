/*
 * Checks that UTF-8 byte spans become string char offsets, and that out-of-range offsets clamp to
 * the bounds of the text.
 */
package com.gardavex

import com.gardavex.ConvertedToken.ktToken
import com.gardavex.ConvertedToken.mapByteOffsetsToCharOffsets
import org.junit.Assert.assertEquals
import org.junit.Test

class ConvertTokensTest {
    /**
     * Maps the spans and returns the substring that each converted token covers.
     */
    private fun map(text: String, vararg spans: Pair<Int, Int>) =
        mapByteOffsetsToCharOffsets(text, spans.map { ktToken(it.first, it.second, "t") }.toTypedArray())
            .map { text.substring(it.start, it.end) }

    @Test
    fun multiByteTextMapsToCharOffsets() {
        // "val" 0..3, "中文" 4..10, "😀" 11..15, "x" 16..17 in UTF-8 bytes
        val text = "val 中文 😀 x"
        assertEquals(listOf("val", "中文", "😀", "x"), map(text, 0 to 3, 4 to 10, 11 to 15, 16 to 17))
    }

    @Test
    fun unknownOffsetsFallBackToTextBounds() {
        val out = mapByteOffsetsToCharOffsets("ab中", arrayOf(ktToken(99, 2, "a"), ktToken(1, 99, "b")))
        // In "ab中" (3 chars, 5 bytes), start 99 becomes 0 and end 99 becomes 3.
        assertEquals(listOf(0 to 2, 1 to 3), out.map { it.start to it.end })
    }
}
