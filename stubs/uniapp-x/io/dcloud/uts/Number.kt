// Stand-in for the uni-app x runtime: JS-style Number operators and helpers on kotlin.Number.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

internal fun Number.isIntType(): Boolean = this is Int || this is Long || this is Short || this is Byte

/** Normalizes a double: whole values become Int (or Long within 2^53), others stay Double. */
internal fun num(d: Double): Number {
    if (d.isNaN() || d.isInfinite() || d != kotlin.math.floor(d) || (d == 0.0 && 1.0 / d < 0)) return d
    if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) return d.toInt()
    if (kotlin.math.abs(d) <= 9007199254740992.0) return d.toLong()
    return d
}

internal fun num(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l

/** JS Number-to-string. */
internal fun numStr(n: Number): String {
    if (n.isIntType()) return n.toLong().toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21) return BigDecimal(d).toPlainString()
    val s = d.toString()
    if (s.contains('E')) {
        val a = kotlin.math.abs(d)
        if (a >= 1e-6 && a < 1e21) return BigDecimal(s).toPlainString()
        val (m, e) = s.split('E')
        val mm = if (m.endsWith(".0")) m.dropLast(2) else m
        return mm + "e" + (if (e.startsWith("-")) e else "+$e")
    }
    return s
}

private inline fun intOp(a: Number, b: Number, l: (Long, Long) -> Long, d: (Double, Double) -> Double): Number {
    if (a.isIntType() && b.isIntType()) {
        try { return num(l(a.toLong(), b.toLong())) } catch (_: ArithmeticException) { }
    }
    return num(d(a.toDouble(), b.toDouble()))
}

operator fun Number.plus(other: Number): Number = intOp(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.plus(other: String): String = numStr(this) + other
operator fun Number.minus(other: Number): Number = intOp(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = intOp(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }
operator fun Number.div(other: Number): Number {
    if (this.isIntType() && other.isIntType()) {
        val a = this.toLong(); val b = other.toLong()
        if (b != 0L && a % b == 0L && !(a == 0L && b < 0)) return num(a / b)
    }
    return num(this.toDouble() / other.toDouble())
}
operator fun Number.rem(other: Number): Number {
    if (this.isIntType() && other.isIntType() && other.toLong() != 0L) return num(this.toLong() % other.toLong())
    return num(this.toDouble() % other.toDouble())
}
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = if (this.isIntType()) num(-this.toLong()) else num(-this.toDouble())
operator fun Number.unaryPlus(): Number = this
/**
 * NaN follows Double's total order here, greater than every number and equal to itself, so NaN > 1
 * is true, whereas every JavaScript comparison with NaN is false.
 */
operator fun Number.compareTo(other: Number): Int =
    if (this.isIntType() && other.isIntType()) this.toLong().compareTo(other.toLong())
    else this.toDouble().compareTo(other.toDouble())

@JvmName("plusNN")
fun plus(a: Number, b: Number): Number = a + b
@JvmName("minusNN")
fun minus(a: Number, b: Number): Number = a - b
@JvmName("compareToNN")
fun compareTo(a: Number, b: Number): Int = a.compareTo(b)

fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (a.isIntType() && b.isIntType()) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

private fun radixStr(n: Number, radix: Int): String {
    if (radix == 10) return numStr(n)
    if (n.isIntType()) return java.lang.Long.toString(n.toLong(), radix)
    val d = n.toDouble()
    if (d.isNaN() || d.isInfinite()) return numStr(n)
    val neg = d < 0
    val a = kotlin.math.abs(d)
    val ip = kotlin.math.floor(a)
    var frac = a - ip
    val sb = StringBuilder(java.math.BigInteger(BigDecimal(ip).toPlainString()).toString(radix))
    if (frac > 0) {
        sb.append('.')
        var i = 0
        while (frac > 0 && i < 20) {
            frac *= radix
            val digit = frac.toInt()
            sb.append(Character.forDigit(digit, radix))
            frac -= digit
            i++
        }
    }
    return (if (neg) "-" else "") + sb
}

fun Any?.toString(radix: Number): String = when (this) {
    null -> "null"
    is Number -> radixStr(this, radix.toInt())
    is String -> this
    else -> this.toString()
}

@JvmName("toStringVR")
fun toString(value: Any?, radix: Number): String = value.toString(radix)

fun Any?.toString_number_nullable(radix: Number): String = this.toString(radix)

fun Number.toFixed(digits: Number): String {
    val d = this.toDouble()
    if (d.isNaN() || d.isInfinite()) return numStr(d)
    // Values of 1e21 or more still print as plain digits here, whereas JavaScript's toFixed
    // returns the ordinary exponent string for them.
    return BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

fun parseInt(s: String, radix: Number = 10): Number {
    var t = s.trim()
    var sign = 1L
    if (t.startsWith("-")) { sign = -1; t = t.substring(1) } else if (t.startsWith("+")) t = t.substring(1)
    var r = radix.toInt()
    if ((r == 16 || r == 0) && (t.startsWith("0x") || t.startsWith("0X"))) { t = t.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    var i = 0
    while (i < t.length && Character.digit(t[i], r) >= 0) i++
    if (i == 0) return Double.NaN
    val digits = t.substring(0, i)
    return try { num(sign * java.lang.Long.parseLong(digits, r)) } catch (_: NumberFormatException) {
        num(sign * java.math.BigInteger(digits, r).toDouble())
    }
}

private val floatPrefix = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

fun parseFloat(s: String): Number {
    val m = floatPrefix.find(s.trim()) ?: return Double.NaN
    val v = m.value
    if (v.endsWith("Infinity")) return if (v.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return num(v.toDouble())
}

fun isNaN(n: Number): Boolean = (n is Double && n.isNaN()) || (n is Float && n.isNaN())
