/*
 * Immutable pair of start and end offsets attached to a token string.
 */
package com.gardavex.ConvertedToken

data class ConvertedToken(
    val start: Int,
    val end: Int,
    val token: String
)
