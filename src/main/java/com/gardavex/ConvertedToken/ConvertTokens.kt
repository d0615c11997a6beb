package com.gardavex.ConvertedToken

/**
 * Maps token offsets given in UTF-8 bytes to UTF-16 char offsets in text; end stays exclusive. A
 * start byte not in the map falls back to 0.
 */
fun mapByteOffsetsToCharOffsets(
    text: String,
    tokens: Array<ktToken>
): Array<ktToken> {

    // 1️⃣ 构建 UTF-8 byte index → UTF-16 char index 映射
    val byteToCharIndex = mutableMapOf<Int, Int>()

    var byteIndex = 0
    var charIndex = 0

    // Each code point is counted with its UTF-8 length, so an emoji (a surrogate pair) takes 4
    // bytes and 2 chars.
    var i = 0
    while (i < text.length) {
        val cp = text.codePointAt(i)
        val utf8Length = codePointToUtf8Bytes(cp)

        // Every byte of a code point maps to its first char, so an offset inside a multi-byte char
        // still lands on it. For "a中", bytes 1..3 all map to char 1.
        repeat(utf8Length) {
            byteToCharIndex[byteIndex] = charIndex
            byteIndex++
        }

        charIndex += Character.charCount(cp)
        i += Character.charCount(cp)
    }
    val totalChars = charIndex
    // 2️⃣ 转换 token index
    val converted = tokens.map { token ->

        val newStart = byteToCharIndex[token.start] ?: 0

        // end is exclusive: its last byte (end - 1) is looked up and that char is added. An unknown byte
        // falls back to the text length.
        val newEnd = byteToCharIndex[token.end - 1]?.let{ it + Character.charCount(text.codePointAt(it)) } ?: totalChars

        ktToken(newStart, newEnd, token.token)
    }

    return converted.toTypedArray()
}

/**
 * 根据 Unicode codePoint 计算 UTF-8 字节数
 */
fun codePointToUtf8Bytes(cp: Int): Int {
    // Ranges follow UTF-8: up to 0x7F is 1 byte, 0x7FF is 2, 0xFFFF is 3, higher is 4.
    return when {
        cp <= 0x7F -> 1
        cp <= 0x7FF -> 2
        cp <= 0xFFFF -> 3
        else -> 4
    }
}
