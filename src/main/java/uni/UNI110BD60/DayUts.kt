/*
 * Wraps one Date and turns it into text: the constructor turns each accepted input into a Date,
 * isValid checks for the NaN time that unreadable input leaves, and format replaces pattern tokens
 * with zero-padded or plain fields. An invalid date formats as "".
 */
package uni.UNI110BD60

import io.dcloud.uts.Date
import io.dcloud.uts.isNaN

/**
 * Date wrapper of the app's date helper: built from nothing (now), a Date, a timestamp (seconds
 * below 1e11, else milliseconds) or a date string; format takes YYYY MM DD HH mm ss (and M D H m s).
 */
open class DayUts(time: Any? = null) {
    open var date: Date = when (time) {
        null -> Date()
        is Date -> Date(time)
        is Number -> Date(if (time.toDouble() < 1e11) time.toDouble() * 1000 else time.toDouble())
        is String -> if (Regex("^\\d+(\\.\\d+)?$").matches(time.trim())) DayUts(time.trim().toDouble()).date else Date(time)
        else -> Date(Double.NaN)
    }
    open fun valueOf(): Number {
        return this.date.valueOf()
    }
    open fun isValid(): Boolean {
        return !isNaN(this.date.valueOf())
    }
    open fun format(pattern: String = "YYYY-MM-DD HH:mm:ss"): String {
        if (!this.isValid()) {
            return ""
        }
        val d = this.date
        // Longer tokens come first in the alternation, so "MM" matches as one month field rather
        // than "M" matching twice; getMonth is zero-based, hence the +1 below.
        return Regex("YYYY|MM|DD|HH|mm|ss|M|D|H|m|s").replace(pattern) { m ->
            when (m.value) {
                "YYYY" -> d.getFullYear().toInt().toString()
                "MM" -> (d.getMonth().toInt() + 1).toString().padStart(2, '0')
                "M" -> (d.getMonth().toInt() + 1).toString()
                "DD" -> d.getDate().toInt().toString().padStart(2, '0')
                "D" -> d.getDate().toInt().toString()
                "HH" -> d.getHours().toInt().toString().padStart(2, '0')
                "H" -> d.getHours().toInt().toString()
                "mm" -> d.getMinutes().toInt().toString().padStart(2, '0')
                "m" -> d.getMinutes().toInt().toString()
                "ss" -> d.getSeconds().toInt().toString().padStart(2, '0')
                else -> d.getSeconds().toInt().toString()
            }
        }
    }
}

fun dayUts(time: Any? = null): DayUts {
    return DayUts(time)
}
