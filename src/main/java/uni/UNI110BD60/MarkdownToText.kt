/*
 * Strips markdown in passes. Code is lifted out first into numbered placeholders wrapped in NUL
 * characters, so later regexes cannot touch it. Then links, images, HTML, block marks and emphasis
 * are removed, and the code is put back last.
 */
package uni.UNI110BD60

/**
 * Markdown to plain text: code fences keep their code, images keep their alt text, links their
 * text; heading, quote, list, table and emphasis marks and HTML tags go. Lines are kept, blank
 * runs shrink to one empty line.
 */
fun markdownToText(md: String?): String {
    if (md == null || md == "") {
        return ""
    }
    var s = md.replace("\r\n", "\n")
    val codes = ArrayList<String>()
    // Only fenced blocks with a closing fence are lifted; an unclosed fence stays in the text and
    // goes through the other passes.
    s = s.replace(Regex("```[^\\n]*\\n([\\s\\S]*?)```")) { codes.add(it.groupValues[1].trimEnd('\n')); "\u0000${codes.size - 1}\u0000" }
    // Images are handled before links so the link pattern does not leave a leading "!".
    s = s.replace(Regex("!\\[([^\\]]*)]\\([^)]*\\)"), "$1")
        .replace(Regex("\\[([^\\]]*)]\\([^)]*\\)"), "$1")
        .replace(Regex("`([^`]*)`")) { codes.add(it.groupValues[1]); "\u0000${codes.size - 1}\u0000" }
        .replace(Regex("<[^>]+>"), "")
    s = s.replace(Regex("(?m)^[ \\t]*(#{1,6}[ \\t]+|>[ \\t]?|[-*+][ \\t]+|\\d+\\.[ \\t]+)"), "")
        .replace(Regex("(?m)^[ \\t]*([-*_][ \\t]*){3,}$"), "")
        .replace(Regex("(?m)^[ \\t]*\\|?[ \\t]*:?-+:?[ \\t]*(\\|[ \\t]*:?-+:?[ \\t]*)*\\|?[ \\t]*$"), "")
        .replace(Regex("(?m)^[ \\t]*\\|(.*)\\|[ \\t]*$")) { it.groupValues[1].split("|").joinToString(" ") { c -> c.trim() } }
        .replace(Regex("(\\*\\*|__)(.+?)\\1"), "$2")
        .replace(Regex("\\*(\\S(?:.*?\\S)?)\\*"), "$1")
        .replace(Regex("(?<!\\w)_(\\S(?:.*?\\S)?)_(?!\\w)"), "$1")
        .replace(Regex("~~(.+?)~~"), "$1")
    val out = s.replace(Regex("[ \\t]+\\n"), "\n").replace(Regex("\\n{3,}"), "\n\n").trim()
    // A placeholder whose index is not in codes is left as it is.
    return out.replace(Regex("\u0000(\\d+)\u0000")) { codes.getOrNull(it.groupValues[1].toIntOrNull() ?: -1) ?: it.value }
}
