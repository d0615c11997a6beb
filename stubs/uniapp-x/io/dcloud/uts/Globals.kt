// Stand-in for the uni-app x runtime: console, Math, Date, UTSRegExp, UTSError, ArrayBuffer, TextDecoder, globalError.
package io.dcloud.uts

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.regex.Matcher
import java.util.regex.Pattern

object console {
    private fun fmt(a: Array<out Any?>): String = a.joinToString(" ") { v ->
        when (v) { is String -> v; is Number -> numStr(v); is UTSObject, is kotlin.collections.Map<*, *>, is List<*> -> try { JSON.stringify(v) } catch (e: Throwable) { v.toString() }; else -> v.toString() }
    }
    fun log(vararg a: Any?) = println("[LOG] " + fmt(a))
    fun info(vararg a: Any?) = println("[INFO] " + fmt(a))
    fun debug(vararg a: Any?) = println("[DEBUG] " + fmt(a))
    fun warn(vararg a: Any?) = System.err.println("[WARN] " + fmt(a))
    fun error(vararg a: Any?) = System.err.println("[ERROR] " + fmt(a))
}

object Math {
    val PI: Number = kotlin.math.PI
    val E: Number = kotlin.math.E
    fun max(vararg v: Number): Number = if (v.isEmpty()) Double.NEGATIVE_INFINITY else v.reduce { a, b -> if (isNaN(a) || isNaN(b)) Double.NaN else if (b.compareTo(a) > 0) b else a }
    fun <T : Number> min(vararg v: T): Number = if (v.isEmpty()) Double.POSITIVE_INFINITY else v.map { it as Number }.reduce { a, b -> if (isNaN(a) || isNaN(b)) Double.NaN else if (b.compareTo(a) < 0) b else a }
    fun floor(x: Number): Number = if (x.isIntType()) x else num(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = if (x.isIntType()) x else num(kotlin.math.ceil(x.toDouble()))
    fun round(x: Number): Number = if (x.isIntType()) x else num(kotlin.math.floor(x.toDouble() + 0.5))
    fun trunc(x: Number): Number = if (x.isIntType()) x else num(kotlin.math.truncate(x.toDouble()))
    fun abs(x: Number): Number = if (x.isIntType()) num(kotlin.math.abs(x.toLong())) else num(kotlin.math.abs(x.toDouble()))
    fun sqrt(x: Number): Number = num(kotlin.math.sqrt(x.toDouble()))
    fun pow(x: Number, y: Number): Number = num(java.lang.Math.pow(x.toDouble(), y.toDouble()))
    fun sin(x: Number): Number = num(kotlin.math.sin(x.toDouble()))
    fun cos(x: Number): Number = num(kotlin.math.cos(x.toDouble()))
    fun atan2(y: Number, x: Number): Number = num(kotlin.math.atan2(y.toDouble(), x.toDouble()))
    fun random(): Number = java.lang.Math.random()
}

open class UTSError(message: String = "") : Exception(message) {
    open var name: String = "Error"
    override fun toString(): String = "$name: $message"
}

open class Date {
    private var ms: Double

    constructor() { ms = System.currentTimeMillis().toDouble() }
    constructor(ms: Number) { this.ms = ms.toDouble() }
    constructor(d: Date) { ms = d.ms }
    constructor(s: String) { ms = parseDate(s) }
    /**
     * Years 0 to 99 are used as given here, whereas JavaScript's multi-argument Date constructor
     * maps them to 1900 to 1999.
     */
    constructor(year: Number, month: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, millis: Number = 0) {
        val z = ZonedDateTime.of(year.toInt(), 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())
            .plusMonths(month.toLong()).plusDays(day.toLong() - 1).plusHours(hours.toLong()).plusMinutes(minutes.toLong()).plusSeconds(seconds.toLong())
        ms = (z.toInstant().toEpochMilli() + millis.toLong()).toDouble()
    }

    private fun z(): ZonedDateTime = Instant.ofEpochMilli(ms.toLong()).atZone(ZoneId.systemDefault())
    private fun valid() = !ms.isNaN()

    fun getTime(): Number = num(ms)
    fun valueOf(): Number = num(ms)
    fun getFullYear(): Number = if (valid()) z().year else Double.NaN
    fun getMonth(): Number = if (valid()) z().monthValue - 1 else Double.NaN
    fun getDate(): Number = if (valid()) z().dayOfMonth else Double.NaN
    fun getDay(): Number = if (valid()) z().dayOfWeek.value % 7 else Double.NaN
    fun getHours(): Number = if (valid()) z().hour else Double.NaN
    fun getMinutes(): Number = if (valid()) z().minute else Double.NaN
    fun getSeconds(): Number = if (valid()) z().second else Double.NaN
    /**
     * For times before 1970 the remainder is negative (ms = -1 gives -1), whereas JavaScript's
     * getMilliseconds gives 999.
     */
    fun getMilliseconds(): Number = if (valid()) (ms.toLong() % 1000).toInt() else Double.NaN
    fun setTime(t: Number): Number { ms = t.toDouble(); return getTime() }
    fun setDate(d: Number): Number {
        if (valid()) ms = z().withDayOfMonth(1).plusDays(d.toLong() - 1).toInstant().toEpochMilli().toDouble()
        return getTime()
    }
    fun setHours(h: Number, m: Number? = null, s: Number? = null, milli: Number? = null): Number {
        if (valid()) {
            var t = z().withHour(0).plusHours(h.toLong())
            if (m != null) t = t.withMinute(0).plusMinutes(m.toLong())
            if (s != null) t = t.withSecond(0).plusSeconds(s.toLong())
            if (milli != null) t = t.withNano(0).plusNanos(milli.toLong() * 1_000_000)
            ms = t.toInstant().toEpochMilli().toDouble()
        }
        return getTime()
    }
    fun toDateString(): String = if (valid()) z().format(DateTimeFormatter.ofPattern("EEE MMM dd yyyy", java.util.Locale.US)) else "Invalid Date"
    /**
     * An invalid Date formats as the epoch here, because NaN converts to 0 milliseconds, whereas
     * JavaScript's toISOString throws a RangeError.
     */
    fun toISOString(): String = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(ms.toLong())).let { s ->
        if (s.contains('.')) s else s.dropLast(1) + ".000Z"
    }
    /**
     * The parenthesised time-zone name that JavaScript's Date.toString appends after the GMT
     * offset is left out here.
     */
    override fun toString(): String = if (valid()) z().format(DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", java.util.Locale.US)) else "Invalid Date"

    companion object {
        fun now(): Number = System.currentTimeMillis()
        fun parse(s: String): Number = num(parseDate(s))

        private fun parseDate(s: String): Double {
            val t = s.trim()
            try { return java.time.OffsetDateTime.parse(t).toInstant().toEpochMilli().toDouble() } catch (_: Exception) { }
            try { return Instant.parse(t).toEpochMilli().toDouble() } catch (_: Exception) { }
            val m = Regex("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,3}))?)?)?$").find(t) ?: return Double.NaN
            val g = m.groupValues
            val dt = LocalDateTime.of(g[1].toInt(), g[2].toInt(), g[3].toInt(), g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt())
            val zone = if (g[4].isEmpty() && t.contains('-')) ZoneId.of("UTC") else ZoneId.systemDefault()
            return (dt.atZone(zone).toInstant().toEpochMilli() + g[7].ifEmpty { "0" }.padEnd(3, '0').toLong()).toDouble()
        }
    }
}

open class UTSRegExp(pattern: String, flags: String = "") {
    val source = pattern
    val flags = flags
    val global = flags.contains('g')
    var lastIndex: Number = 0
    /**
     * Only the g, i, m and s flags are read, so y and u have no effect, unlike in JavaScript, and
     * the pattern is compiled with Java's regex syntax.
     */
    internal val regex: Pattern = Pattern.compile(pattern,
        (if (flags.contains('i')) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or (if (flags.contains('m')) Pattern.MULTILINE else 0) or (if (flags.contains('s')) Pattern.DOTALL else 0))

    fun test(s: String): Boolean {
        if (!global) return regex.matcher(s).find()
        val m = regex.matcher(s)
        val from = lastIndex.toInt()
        if (from > s.length || !m.find(from)) { lastIndex = 0; return false }
        // After an empty match, lastIndex moves one past the match end here, whereas JavaScript's
        // test and exec leave it at the match end.
        lastIndex = if (m.end() == m.start()) m.end() + 1 else m.end()
        return true
    }

    fun exec(s: String): UTSArray<String?>? {
        val m = regex.matcher(s)
        val from = if (global) lastIndex.toInt() else 0
        if (from > s.length || !m.find(from)) { if (global) lastIndex = 0; return null }
        if (global) lastIndex = if (m.end() == m.start()) m.end() + 1 else m.end()
        return groups(m)
    }

    private fun groups(m: Matcher): UTSArray<String?> = UTSArray<String?>().also { a -> for (i in 0..m.groupCount()) a.add(m.group(i)) }

    internal fun match(s: String): UTSArray<String?>? {
        val m = regex.matcher(s)
        if (!global) return if (m.find()) groups(m) else null
        val out = UTSArray<String?>()
        while (m.find()) out.add(m.group())
        lastIndex = 0
        return if (out.isEmpty()) null else out
    }

    internal fun replaceIn(s: String, fn: (Matcher) -> String): String {
        val m = regex.matcher(s)
        val sb = StringBuilder()
        var last = 0
        while (m.find()) {
            sb.append(s, last, m.start()).append(fn(m))
            last = m.end()
            if (!global) break
        }
        return sb.append(s.substring(last)).toString()
    }

    override fun toString(): String = "/$source/$flags"
}

open class ArrayBuffer(val bytes: ByteArray = ByteArray(0)) {
    constructor(length: Number) : this(ByteArray(length.toInt()))
    val byteLength: Number get() = bytes.size
}

open class TextDecoder(val encoding: String = "utf-8") {
    fun decode(buf: ArrayBuffer): String = String(buf.bytes, charset(encoding))
    fun decode(buf: ByteArray): String = String(buf, charset(encoding))
}

val globalError: MutableMap<String, Throwable?> = java.util.Collections.synchronizedMap(HashMap<String, Throwable?>())
