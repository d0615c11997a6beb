/*
 * Strips markup so that list rows can measure and show plain text.
 */
package uni.UNI110BD60

/**
 * HTML to plain text: script/style blocks and tags go, the common entities are decoded (&amp;
 * last, so "&amp;lt;" stays "&lt;"), whitespace runs become one space.
 */
fun cleanHtmlContent(html: String?): String {
    if (html == null || html == "") {
        return ""
    }
    // Script and style blocks go before the generic tag strip; otherwise their code would remain
    // as text.
    var s = html.replace(Regex("<script[^>]*>[\\s\\S]*?</script>", RegexOption.IGNORE_CASE), "")
        .replace(Regex("<style[^>]*>[\\s\\S]*?</style>", RegexOption.IGNORE_CASE), "")
        .replace(Regex("<br\\s*/?>|</(p|div|li|h[1-6]|tr)>", RegexOption.IGNORE_CASE), " ")
        .replace(Regex("<[^>]+>"), "")
    // Numeric references are decoded, so "&#65;" and "&#x41;" both give "A". Invalid, out-of-range
    // or unparsable numbers stay as written.
    s = s.replace(Regex("&#(x?)([0-9a-fA-F]+);")) { m ->
        val code = m.groupValues[2].toIntOrNull(if (m.groupValues[1] == "") 10 else 16)
        if (code == null || !Character.isValidCodePoint(code)) m.value else String(Character.toChars(code))
    }
    s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&#39;", "'").replace("&apos;", "'").replace("&amp;", "&")
    // Line breaks left by br and block tags collapse into single spaces.
    return s.replace(Regex("\\s+"), " ").trim()
}
