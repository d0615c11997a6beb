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
    s = s.replace(Regex("```[^\\n]*\\n([\\s\\S]*?)```")) { it.groupValues[1].trimEnd('\n') }
    s = s.replace(Regex("!\\[([^\\]]*)]\\([^)]*\\)"), "$1")
        .replace(Regex("\\[([^\\]]*)]\\([^)]*\\)"), "$1")
        .replace(Regex("`([^`]*)`"), "$1")
        .replace(Regex("<[^>]+>"), "")
    s = s.replace(Regex("(?m)^[ \\t]*(#{1,6}[ \\t]+|>[ \\t]?|[-*+][ \\t]+|\\d+\\.[ \\t]+)"), "")
        .replace(Regex("(?m)^[ \\t]*([-*_][ \\t]*){3,}$"), "")
        .replace(Regex("(?m)^[ \\t]*\\|?[ \\t]*:?-+:?[ \\t]*(\\|[ \\t]*:?-+:?[ \\t]*)*\\|?[ \\t]*$"), "")
        .replace(Regex("(?m)^[ \\t]*\\|(.*)\\|[ \\t]*$")) { it.groupValues[1].split("|").joinToString(" ") { c -> c.trim() } }
        .replace(Regex("(\\*\\*|__)(.+?)\\1"), "$2")
        .replace(Regex("\\*(\\S(?:.*?\\S)?)\\*"), "$1")
        .replace(Regex("(?<!\\w)_(\\S(?:.*?\\S)?)_(?!\\w)"), "$1")
        .replace(Regex("~~(.+?)~~"), "$1")
    return s.replace(Regex("[ \\t]+\\n"), "\n").replace(Regex("\\n{3,}"), "\n\n").trim()
}
