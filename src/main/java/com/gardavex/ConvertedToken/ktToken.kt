/*
 * Token with start and end offsets; mapByteOffsetsToCharOffsets reads and returns these.
 */
package com.gardavex.ConvertedToken

data class ktToken(
    val start: Int,
    val end: Int,
    val token: String
)
