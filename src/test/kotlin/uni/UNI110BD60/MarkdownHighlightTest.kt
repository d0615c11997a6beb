/*
 * Tests the markdown and code-highlighting helpers. md2json turns a whole document into a block
 * token tree. ParseMarkdown parses incrementally and reports through a callback with a done flag.
 * parseLineCode highlights one line asynchronously and delivers tokens that carry class names.
 */
package uni.UNI110BD60

import android.os.Looper
import io.dcloud.uniapp.host.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.uniCmark.MarkdownToken
import uts.sdk.modules.uniCmark.md2json

@RunWith(RobolectricTestRunner::class)
class MarkdownHighlightTest {
    @Test
    fun md2jsonGivesTheTokenTree() {
        // One block of each kind is parsed: heading, task list, aligned table, fenced code, and an
        // emoji paragraph.
        val res = md2json("# 标题\n\n- a\n- [x] done\n\n| h1 | h2 |\n|---|:-:|\n| 1 | 2 |\n\n```js\nlet a = 1\n```\n\n😀 emoji\n")
        val blocks = res.data
        assertEquals("", res.errorMsg)
        assertEquals(listOf("heading", "list", "table", "code_block", "paragraph"), blocks.map { it.type })
        assertEquals(1, blocks[0].depth!!.toInt())
        assertEquals("标题", blocks[0].tokens!![0].text)
        val task = blocks[1].tokens!![1]
        assertEquals("tasklist" to 1, task.type to task.checked!!.toInt())
        // A plain dash column gives left, and colons on both sides give center.
        assertEquals(listOf("left", "center"), blocks[2].align)
        assertEquals(listOf("table_header", "table_row"), blocks[2].tokens!!.map { it.type })
        assertEquals("js" to "let a = 1\n", blocks[3].lang to blocks[3].text)
        assertEquals("😀 emoji", blocks[4].tokens!![0].text)
    }

    @Test
    fun unclosedDollarStaysTextOnceTheAnswerEnds() {
        var tokens: List<MarkdownToken> = listOf()
        var done = false
        val parser = ParseMarkdown { list, isDone -> tokens = list; done = isDone }
        // The first run happens before msgReceiveDone is set; the rerun after setting it must
        // finish with the unmatched dollar kept as text.
        parser.runTask("价格 \$5 起\n")
        parser.msgReceiveDone = true
        parser.runTask("价格 \$5 起\n")
        Driver.idle()
        assertTrue(done)
        assertEquals("价格 \$5 起", tokens.single().tokens!!.joinToString("") { it.text ?: "" })
    }

    @Test
    fun highlightedLineTokensCoverTheRightWords() {
        var out: ParseLineCodeRes? = null
        // The result arrives later, so the loop drains the main looper up to 100 times with 20 ms
        // sleeps, about 2 s at most.
        parseLineCode({ out = it }, "let s = \"中😀\"; // hi", "js")
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (out != null) break
            Thread.sleep(20)
        }
        val tokens: List<MarkdownToken> = out!!.tokens
        // Joined tokens must reproduce the source exactly, including the surrogate-pair emoji.
        assertEquals("let s = \"中😀\"; // hi", tokens.joinToString("") { it.text!! })
        // associate keeps the last entry for repeated texts.
        val byText = tokens.associate { it.text to it.className!!.split(" ") }
        assertTrue(byText["let"]!!.contains("storage"))
        assertTrue(byText["中😀"]!!.contains("string"))
        assertTrue(byText[" hi"]!!.contains("comment"))
    }
}
