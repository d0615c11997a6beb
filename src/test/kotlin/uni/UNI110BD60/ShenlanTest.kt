/*
 * Runs the AI writing, image generation, agent and discover pages from a fresh launch against a
 * seeded BackendServer, checking what the pages show and what the server stored. Login only sets a
 * token the server issued for user 1; writing results arrive by polling, so waitFor idles the
 * Driver in real time until the text shows.
 */
package uni.UNI110BD60

import android.content.ClipboardManager
import backend.BackendServer
import io.dcloud.uniapp.extapi.HostMedia
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// AI writing, text-to-image and the agent/discover pages, driven from the start against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class ShenlanTest {
    private lateinit var server: BackendServer

    @Before fun up() {
        server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port)
        // Starts every test without a token.
        user.token = null
    }
    @After fun down() { server.stop(); System.clearProperty("uniapp.server"); Driver.maxTimerMs = 2000 }

    private fun login() { user.token = server.db.login(server.db.user(1)!!).get("token").asString }

    private fun open(path: String): Driver {
        val d = Launcher.start()
        router.push(PushOptions(path = path)); d.idle()
        return d
    }

    /** The server finishes a writing task after 1.5 s of real time; the page polls it. */
    private fun waitFor(d: Driver, s: String) {
        val end = System.currentTimeMillis() + 10000
        // Polls for up to 10 s, sleeping 200 ms then idling each round, and the assert below shows
        // the page text if the result never came.
        while (!d.text().contains(s) && System.currentTimeMillis() < end) { Thread.sleep(200); d.idle() }
        assertTrue(d.text(), d.text().contains(s))
    }

    private fun textarea(d: Driver) = d.first { it.tag == "textarea" }!!

    @Test fun aiWritingShowsResultAndHistoryDeleteRemovesTask() {
        login()
        val d = open("/pages/shenlanaiPage/aiWriting")
        d.tap("深度分析")
        d.input(textarea(d), "央行宣布下调存款准备金率0.5个百分点。市场流动性将更加充裕")
        d.tap("开始生成")
        waitFor(d, "【深度分析】央行宣布下调存款准备金率0.5个")
        // Exactly one task exists on the server and it has finished.
        assertEquals("completed", server.db.tasks.single().get("status").asString)

        d.tap("查看历史生成记录")
        assertEquals("pages/shenlanaiPage/aiWritingHistory", d.route)
        assertTrue(d.text(), d.text().contains("已完成") && d.text().contains("深度分析"))
        // the copy button beside the result copies the result
        d.tap("已完成")
        d.tap("复制")
        // Reads the Robolectric clipboard the copy button wrote to.
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().startsWith("【深度分析】"))
        // The delete control is the first element with class p-1 that has an onClick handler.
        d.tap(d.first { "p-1" in it.classes && it.prop("onClick") != null }!!)
        d.tap(d.findByClass("cl-confirm__confirm"))
        assertTrue(server.db.tasks.isEmpty())
        // Confirming removes the task on the server and from the list.
        assertFalse(d.text(), d.text().contains("已完成"))
    }

    @Test fun imageGenerationShowsImagesSavesOneAndListsRecordInHistory() {
        login()
        val d = Launcher.start()
        // The prompt passed as a route parameter shows up on the page before anything is typed.
        router.push(PushOptions(url = "/pages/shenlanaiPage/imageGenerate", params = ImagePromptParams("江边的夕阳 & 城市"))); d.idle()
        assertEquals("pages/shenlanaiPage/imageGenerate", d.route)
        assertTrue(d.text(), d.text().contains("江边的夕阳 & 城市"))
        d.tap("2张"); d.tap("油画"); d.tap("开始生成")

        val rec = server.db.images.single()
        val urls = rec.getAsJsonArray("images").map { it.asString }
        assertEquals(listOf("江边的夕阳 & 城市", "油画"), listOf(rec.get("prompt").asString, rec.get("style").asString))
        // The images shown, in order, are exactly the URLs the server stored for this record.
        assertEquals(urls, d.byClass("cl-image__inner").map { it.prop("src") })
        // Saves the second of the two images; one file, not empty, lands in the album.
        d.tap(d.findAll("保存到相册")[1])
        assertEquals(1, HostMedia.saved.size)
        assertTrue(File(HostMedia.saved[0]).length() > 0)

        d.tap("查看生成历史")
        assertEquals("pages/shenlanaiPage/imageHistory", d.route)
        // The record lists prompt, style and the relative time 刚刚.
        assertTrue(d.text(), d.text().contains("江边的夕阳 & 城市") && d.text().contains("油画") && d.text().contains("刚刚"))
        assertEquals(urls, d.byClass("cl-image__inner").map { it.prop("src") })
    }

    @Test fun agentAndDiscoverPagesOpenWithTheirLists() {
        val d = open("/pages/shenlanaiPage/intelligent")
        assertTrue(d.text(), d.text().contains("首席财报官") && d.text().contains("英文翻译官"))
        router.push(PushOptions(path = "/pages/shenlanaiPage/discover")); d.idle()
        assertTrue(d.text(), d.text().contains("作品广场"))
        // Five discover entries, each with its own view link.
        assertEquals(5, d.findAll("点击查看对话详情").size)
    }

    @Test fun writingNeedsAStyleAndTenCharactersBeforeATaskIsCreated() {
        login()
        Driver.maxTimerMs = 1000 // keep the page's 2 s toast on screen
        val d = open("/pages/shenlanaiPage/aiWriting")
        // Three characters and no style: the style check fires first, then the length check, and
        // no task ever reaches the server.
        d.input(textarea(d), "降准了")
        d.tap("开始生成")
        assertTrue(d.text(), d.text().contains("请选择写作风格"))
        d.tap("新闻快讯"); d.tap("开始生成")
        assertTrue(d.text(), d.text().contains("请输入至少10字财经内容"))
        assertTrue(server.db.tasks.isEmpty())
    }

    @Test fun refusedGenerationShowsServerMessageAndRegenerateFromHistoryRefillsPrompt() {
        user.token = "expired"
        Driver.maxTimerMs = 1000 // keep the page's 2 s toast on screen
        val d = open("/pages/shenlanaiPage/imageGenerate")
        d.input(textarea(d), "雪山下的湖泊?晨雾")
        d.tap("开始生成")
        // The refusal message appears as its own text line and no result section is shown.
        assertTrue(d.text(), d.text().lines().contains("请先登录") && !d.text().contains("生成结果"))

        login()
        d.tap("开始生成")
        d.tap("查看生成历史")
        d.tap("重新生成")
        assertEquals("pages/shenlanaiPage/imageGenerate", d.route)
        // Regenerating from history returns to the generate page with the old prompt put back into
        // the textarea.
        assertEquals("雪山下的湖泊?晨雾", textarea(d).prop("modelValue"))
    }
}
