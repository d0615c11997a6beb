/*
 * Turns a date value into display text through DayUts, either with a fixed pattern or as a
 * relative age.
 */
package uni.UNI110BD60

/**
 * With a format: the date in that format. Without: relative text (刚刚, N分钟前, N小时前, N天前 within
 * a week), older dates as YYYY-MM-DD. An unreadable date gives its own text back.
 */
fun formatTime(date: Any?, format: String? = null): String {
    if (date == null || date == "") {
        return ""
    }
    val day = dayUts(date)
    if (!day.isValid()) {
        return date.toString()
    }
    if (format != null && format != "") {
        return day.format(format)
    }
    // Counts whole seconds since the date; a future date gives a negative count and therefore 刚刚.
    val seconds = (System.currentTimeMillis() - day.valueOf().toLong()) / 1000
    return when {
        seconds < 60 -> "刚刚"
        // Integer division: 150 seconds gives 2分钟前, and 7199 seconds later gives 1小时前.
        seconds < 3600 -> "${seconds / 60}分钟前"
        seconds < 86400 -> "${seconds / 3600}小时前"
        seconds < 7 * 86400 -> "${seconds / 86400}天前"
        else -> day.format("YYYY-MM-DD")
    }
}
