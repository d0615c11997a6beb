package uni.UNI110BD60

import org.junit.Assert.assertEquals
import org.junit.Test

// The app's text helpers on inputs like the pages pass: server times, article HTML, AI markdown.
class TextUtilsTest {
    @Test
    fun formatTimeFormatsAndRelates() {
        // A given pattern formats the parsed time, and a T separator between date and time is
        // accepted as well.
        assertEquals("2025-06-21 10:30", formatTime("2025-06-21 10:30:00", "YYYY-MM-DD HH:mm"))
        assertEquals("06-21 10:30", formatTime("2025-06-21T10:30:00", "MM-DD HH:mm"))
        // Without a pattern, an old date prints as YYYY-MM-DD, while recent times read as relative
        // text.
        assertEquals("2025-06-21", formatTime("2025-06-21 10:30:00"))
        assertEquals("刚刚", formatTime(System.currentTimeMillis()))
        assertEquals("5分钟前", formatTime(System.currentTimeMillis() - 5 * 60_000 - 500))
        assertEquals("3小时前", formatTime(System.currentTimeMillis() / 1000 - 3 * 3600 - 10))
        assertEquals("2天前", formatTime(dayUts(System.currentTimeMillis() - 2 * 86_400_000L - 1000).format("YYYY-MM-DD HH:mm:ss")))
        // Empty input gives empty output and unparsable text comes back unchanged.
        assertEquals("", formatTime(""))
        assertEquals("not a date", formatTime("not a date"))
    }

    @Test
    fun cleanHtmlContentLeavesText() {
        val html = "<p>央行&nbsp;宣布<strong>降准</strong>0.5个百分点</p><p>A &amp; B &lt;tag&gt; &#8220;引&#x201D;</p>" +
            "<script>track()</script><style>p{color:red}</style><img src=\"a.png\"/>"
        // Tags are removed, script and style contents dropped, entities decoded, and paragraphs
        // joined by a single space.
        assertEquals("央行 宣布降准0.5个百分点 A & B <tag> “引”", cleanHtmlContent(html))
        assertEquals("", cleanHtmlContent(null))
    }

    @Test
    fun markdownToTextStripsMarks() {
        val md = "# 市场综述\n\n**沪指**收涨1.2%，详见[公告](https://example.com/a)。\n\n- 银行板块走强\n- 科技股_分化_\n\n" +
            "```python\n# 注释 *x*\nprint(1)\n```\n> 以上内容由AI生成\n\n---\n| 指数 | 涨跌 |\n|---|---|\n| 沪指 | +1.2% |\n![图](https://x/y.png)"
        // Markers go, link and image text stay, fenced code keeps its content as is, and table
        // rows become space-separated cells.
        assertEquals("市场综述\n\n沪指收涨1.2%，详见公告。\n\n银行板块走强\n科技股分化\n\n# 注释 *x*\nprint(1)\n以上内容由AI生成\n\n指数 涨跌\n\n沪指 +1.2%\n图",
            markdownToText(md))
    }
}
