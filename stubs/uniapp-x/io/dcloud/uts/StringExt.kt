// Stand-in for the uni-app x runtime: JS-style String helpers (Number indices, UTSRegExp), URI coding.
package io.dcloud.uts

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.text.indexOf as ktIndexOf
import kotlin.text.lastIndexOf as ktLastIndexOf
import kotlin.text.repeat as ktRepeat
import kotlin.text.split as ktSplit
import kotlin.text.substring as ktSubstring

/** JS String(x). */
internal fun jsStr(v: Any?): String = when (v) {
    null -> "null"
    is Number -> numStr(v)
    is List<*> -> v.joinToString(",") { if (it == null) "" else jsStr(it) }
    else -> v.toString()
}

private fun String.clampIdx(i: Number?, def: Int): Int {
    if (i == null) return def
    val d = i.toDouble()
    if (d.isNaN()) return 0
    return d.coerceIn(0.0, length.toDouble()).toInt()
}

private fun String.relIdx(i: Number?, def: Int): Int {
    if (i == null) return def
    val d = i.toDouble()
    if (d.isNaN()) return 0
    val n = if (d < 0) length + d else d
    return n.coerceIn(0.0, length.toDouble()).toInt()
}

operator fun String.get(index: Number): String = index.toInt().let { if (it in indices) this[it].toString() else "" }
fun String.charAt(i: Number): String = get(i)
fun String.charCodeAt(i: Number): Number? = i.toInt().let { if (it in indices) this[it].code else null }

fun String.substring(start: Number, end: Number? = null): String {
    var s = clampIdx(start, 0); var e = clampIdx(end, length)
    if (s > e) { val t = s; s = e; e = t }
    return ktSubstring(s, e)
}

fun String.slice(start: Number = 0, end: Number? = null): String {
    val s = relIdx(start, 0); val e = relIdx(end, length)
    return if (s >= e) "" else ktSubstring(s, e)
}

fun String.split(separator: String): UTSArray<String> =
    if (separator.isEmpty()) UTSArray(map { it.toString() }) else UTSArray(ktSplit(separator))

/**
 * Pattern.split drops trailing empty strings and leaves out captured groups, unlike JavaScript's
 * split: "a,b," split on /,/ gives ["a","b"] here but ["a","b",""] in JavaScript, and "," gives an
 * empty array, which becomes [""] below, where JavaScript gives ["",""].
 */
fun String.split(separator: UTSRegExp): UTSArray<String> = UTSArray(separator.regex.split(this).let {
    if (it.isEmpty()) listOf("") else it.toList()
})

fun String.replace(pattern: String, replacement: String): String {
    val i = ktIndexOf(pattern)
    return if (i < 0) this else ktSubstring(0, i) + expandReplacement(replacement, pattern, emptyList(), i, this) + ktSubstring(i + pattern.length)
}

fun String.replace(pattern: UTSRegExp, replacement: String): String = pattern.replaceIn(this) { m ->
    expandReplacement(replacement, m.group(), (1..m.groupCount()).map { m.group(it) }, m.start(), this)
}

fun String.replace(pattern: UTSRegExp, replacer: (String) -> String): String = pattern.replaceIn(this) { replacer(it.group()) }

/**
 * An empty pattern returns the string unchanged, and $ sequences in the replacement go in
 * literally. JavaScript's replaceAll instead gives "-a-b-" for "ab".replaceAll("", "-") and
 * expands $& and the like.
 */
fun String.replaceAll(pattern: String, replacement: String): String = if (pattern.isEmpty()) this else ktSplit(pattern).joinToString(replacement)

internal fun expandReplacement(rep: String, matched: String, groups: List<String?>, pos: Int, input: String): String {
    if (!rep.contains('$')) return rep
    val sb = StringBuilder()
    var i = 0
    while (i < rep.length) {
        val c = rep[i]
        if (c == '$' && i + 1 < rep.length) {
            val n = rep[i + 1]
            when {
                n == '$' -> { sb.append('$'); i += 2; continue }
                n == '&' -> { sb.append(matched); i += 2; continue }
                n == '`' -> { sb.append(input, 0, pos); i += 2; continue }
                n == '\'' -> { sb.append(input.ktSubstring(pos + matched.length)); i += 2; continue }
                n.isDigit() -> {
                    var k = n - '0'; var len = 2
                    if (i + 2 < rep.length && rep[i + 2].isDigit() && (k * 10 + (rep[i + 2] - '0')) <= groups.size) { k = k * 10 + (rep[i + 2] - '0'); len = 3 }
                    if (k in 1..groups.size) { sb.append(groups[k - 1] ?: ""); i += len; continue }
                }
            }
        }
        sb.append(c); i++
    }
    return sb.toString()
}

fun String.match(re: UTSRegExp): UTSArray<String?>? = re.match(this)
fun String.search(re: UTSRegExp): Number = re.regex.matcher(this).let { if (it.find()) it.start() else -1 }
fun String.includes(s: String): Boolean = contains(s)
fun String.indexOf(s: String): Number = ktIndexOf(s)
fun String.indexOf(s: String, from: Number): Number = ktIndexOf(s, from.toInt().coerceAtLeast(0))
fun String.lastIndexOf(s: String): Number = ktLastIndexOf(s)
fun String.`repeat`(n: Number): String = ktRepeat(n.toInt())
fun String.padStart(length: Number, pad: String): String {
    val need = length.toInt() - this.length
    if (need <= 0 || pad.isEmpty()) return this
    val sb = StringBuilder(); while (sb.length < need) sb.append(pad)
    return sb.ktSubstring(0, need) + this
}
fun String.padEnd(length: Number, pad: String): String {
    val need = length.toInt() - this.length
    if (need <= 0 || pad.isEmpty()) return this
    val sb = StringBuilder(); while (sb.length < need) sb.append(pad)
    return this + sb.ktSubstring(0, need)
}
fun String.Companion.fromCharCode(vararg codes: Number): String = String(CharArray(codes.size) { codes[it].toInt().toChar() })

private const val URI_UNRESERVED = "-_.!~*'()"

/**
 * UTF-8 encoding turns a lone surrogate into '?', so it comes out as %3F here. JavaScript's
 * encodeURIComponent throws a URIError for it instead.
 */
fun encodeURIComponent(s: String): String? {
    val sb = StringBuilder()
    for (b in s.toByteArray(StandardCharsets.UTF_8)) {
        val c = (b.toInt() and 0xff)
        if (c < 0x80 && (c.toChar().isLetterOrDigit() || URI_UNRESERVED.contains(c.toChar()))) sb.append(c.toChar())
        else sb.append('%').append(String.format("%02X", c))
    }
    return sb.toString()
}

/**
 * Escapes that are not valid UTF-8, such as a lone %FF, decode to U+FFFD here rather than failing.
 * JavaScript's decodeURIComponent throws a URIError for them.
 */
fun decodeURIComponent(s: String): String? = try { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") } catch (e: Exception) { null }
