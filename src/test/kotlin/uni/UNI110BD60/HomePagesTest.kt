/*
 * Drives the home hot page, the notice list and the home AI assistant sheet against the seeded
 * server, with logins injected through the API. login() stores the server's token, loads the
 * profile with user.get() and idles so the profile arrives before the page opens. The assistant
 * tests type into the prompt sheet, send, and then read the user bubbles, loading dots, streamed
 * answers, clipboard and toasts. Several of them stop the server partway through to check the
 * failure text. User state is cleared before each test and the server is stopped after it.
 */
package uni.UNI110BD60

import backend.BackendServer
import android.content.ClipboardManager
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uts.JSON
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The home sub-pages 热榜 (hotPage) and 公告 (notice), and the home AI assistant, against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    private lateinit var server: BackendServer

    @Before fun up() {
        server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port)
        user.clear()
    }
    @After fun down() { server.stop(); System.clearProperty("uniapp.server") }

    /**
     * Injects the token for the seeded user with the given id and loads that user's profile.
     * user(id)!! fails the test if no such user exists.
     */
    private fun login(id: Int) {
        user.setToken(JSON.parse<Token>(server.db.login(server.db.user(id)!!).toString())!!)
        user.get()
        Driver.idle()
    }

    @Test fun hotPageOpensOnTheGivenTabAndListsPopularArticles() {
        login(1)
        val d = Launcher.start()
        // as the home section 热门深蓝号 opens it
        router.push(PushOptions("/pages/homePage/hotPage", null, null, null, null, _uO("index" to 1)))
        d.idle()
        assertEquals("pages/homePage/hotPage", d.route)
        val accounts = d.text()
        assertTrue(accounts, "示例财经号" in accounts && "示例科技号" in accounts)
        // following 示例科技号 (张伟 already follows 示例财经号) reaches the server
        d.tap(d.findAll("关注").last())
        d.idle()
        // The server now records user 1 following that account.
        assertTrue(server.db.followed(1, 4))
        // No line reads exactly 关注 any more, so no follow button is left.
        assertTrue(d.text(), "关注" !in d.text().lines())

        d.tap("活跃用户")
        d.idle()
        assertTrue(d.text(), "lina" in d.text() && "wangfang" in d.text())

        d.tap("热门文章")
        d.idle()
        val t = d.text()
        val order = listOf("A 股三大指数集体收涨", "新能源汽车销量创历史新高", "央行下调存款准备金率 0.5 个百分点", "大模型应用进入金融投研", "跨境支付新规征求意见")
        // Sorting the titles by their position in the text leaves the list unchanged only if they
        // are drawn in that order. A missing title has indexOf -1 and would sort first, which the
        // next assertion also rules out by requiring every title to be present.
        assertEquals(t, order, order.sortedBy { t.indexOf(it) })
        // The draft article must never be listed.
        assertTrue(t, order.all { it in t } && "（草稿）未发布的稿件" !in t)
        d.tap(order[0])
        d.idle()
        assertEquals("pages/articlePage/articleDetail", d.route)
    }

    @Test fun noticePageListsNoticesAndOpensThePdfInTheWebview() {
        val d = Launcher.start()
        router.to("/pages/homePage/notice")
        d.idle()
        assertEquals("pages/homePage/notice", d.route)
        val t = d.text()
        // newest first
        assertTrue(t, t.indexOf("关于回购公司股份的公告") in 0 until t.indexOf("2024年年度报告"))
        // The notice's PDF opens in the webview page, with the PDF's address passed in the url
        // query.
        d.tap("下载PDF")
        d.idle()
        assertEquals("uni_modules/uni-ai-x/pages/common/webview/webview", d.route)
        assertEquals("https://static.example/notices/300002-buyback.pdf", d.page!!.query["url"])
    }


    /** Home as the start opens it, with the assistant's prompt sheet open. */
    private fun openAssistant(): Driver {
        val d = Launcher.start()
        // The agree button exists only on the guide page; when it is absent, the driver just
        // idles.
        d.byClass("btn-agree").firstOrNull()?.let { d.tap(it) } ?: d.idle()
        assertEquals("pages/index/home", d.route)
        // Looks for 搜索或提问 only inside the assistant root, so matching text elsewhere on home is
        // not tapped.
        d.tap(d.find("搜索或提问", d.findByClass("home-ai-assistant-root")))
        return d
    }

    /**
     * Reads the first item of the Android clipboard's primary clip. The !! operators fail the test
     * when nothing was copied.
     */
    private fun clipboard(): String = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    // J06
    @Test fun assistantAnswersWithTheChosenTool() {
        login(1)
        val d = openAssistant()
        d.input(d.findByClass("home-ai-prompt"), "随便问问")
        d.tap(d.find("改写快讯", d.findByClass("home-ai-prompt")))
        // Picking the tool clears the typed text, so the prompt's input reads an empty modelValue,
        // and sending at that point adds no user bubble.
        assertEquals("", d.first(d.findByClass("home-ai-prompt")) { it.tag == "textarea" || it.tag == "input" }!!.prop("modelValue"))
        d.tap(d.findByClass("home-ai-prompt__send"))
        assertTrue(d.text(), d.byClass("home-ai-user").isEmpty())
        d.input(d.findByClass("home-ai-prompt"), "央行降准对股市有何影响")
        // the user's bubble and the loading dots come before the answer
        synchronized(server.db) {
            d.fire(d.findByClass("home-ai-prompt__send"), "onClick", null)
            d.idle(300)
            assertTrue(d.text(), d.findAll("央行降准对股市有何影响", d.findByClass("home-ai-user")).isNotEmpty())
            assertEquals(3, d.byClass("animate-pulse").size)
        }
        d.idle()
        // The expected answer is the tool's prompt followed by the question.
        val answer = "您的问题是：「根据我所输入的内容帮我改写为财经快讯:央行降准对股市有何影响」"
        assertTrue(d.text(), answer in d.text() && d.byClass("animate-pulse").isEmpty())
        d.tap("复制")
        assertTrue(clipboard().startsWith(answer))
        assertTrue(Driver.toasts.contains("已复制"))
        d.tap("重新生成")
        // 重新生成 adds a second copy of the same answer.
        assertEquals(d.text(), 2, d.findAll(answer).size)
        d.tap(d.findByClass("history-line"))
        assertEquals("pages/shenlanaiPage/aiWritingHistory", d.route)
        d.back()
        d.tap(d.findByClass("pencil-ai-line"))
        // pencil-ai-line starts a new chat, so the old answer is gone.
        assertTrue(d.text(), d.findAll(answer).isEmpty())
        // With the server stopped, the next send shows the failure texts.
        server.stop()
        d.input(d.findByClass("home-ai-prompt"), "再问一次")
        d.tap(d.findByClass("home-ai-prompt__send"))
        assertTrue(d.text(), "回复失败" in d.text() && "网络服务失败，请稍后重试" in d.text())
    }

    // J07
    @Test fun assistantShowsTodaysHotNews() {
        // Adds draft items, including one with a very high view count, so the test can show that
        // the hot-news bubble lists only published items.
        server.db.dispatches += com.google.gson.JsonParser.parseString("""{"id":206,"title":"【重磅】待审快讯","is_major":true,"status":"draft","created_at":"2025-02-01 10:00:00"}""").asJsonObject
        server.db.articles += com.google.gson.JsonParser.parseString("""{"id":107,"title":"待审长文","status":"draft","views":9999,"created_at":"2025-02-01 10:00:00"}""").asJsonObject
        val d = openAssistant()
        d.tap("看看今日热点")
        val bubble = d.byClass("news-bubble").single()
        val t = d.text()
        assertTrue(t, listOf("【重磅】央行宣布降准", "【重磅】某科技公司发布新一代芯片", "A 股三大指数集体收涨").all { it in t })
        // The bubble also carries a 数据截至 stamp in HH:MM form.
        assertTrue(t, "待审快讯" !in t && "待审长文" !in t && Regex("数据截至 \\d{2}:\\d{2} ·").containsMatchIn(t))
        d.tap(d.find("【重磅】央行宣布降准", bubble))
        assertEquals("pages/articlePage/dispathDetail", d.route)
        d.back()
        // The bubble is looked up again after back() rather than reused.
        d.tap(d.find("A 股三大指数集体收涨", d.byClass("news-bubble").single()))
        assertEquals("pages/articlePage/articleDetail", d.route)
        d.back()
        server.stop()
        d.tap(d.find("搜索或提问", d.findByClass("home-ai-assistant-root")))
        d.input(d.findByClass("home-ai-prompt"), "今天有什么最新新闻")
        d.tap(d.findByClass("home-ai-prompt__send"))
        assertTrue(d.text(), "热点数据加载失败，请稍后再试" in d.text())
    }

    // J34: a feature item of the assistant opens the AI chat page in its mode
    @Test fun assistantFeatureOpensTheChatInItsMode() {
        login(1)
        val d = openAssistant()
        // Tapping the mask closes the prompt sheet. A touch start and a touch end on the drag zone
        // follow, and then AI翻译 is tapped inside the root.
        d.tap(d.findByClass("home-ai-prompt__mask"))
        val zone = d.findByClass("home-ai-assistant__drag-zone")
        d.fire(zone, "onTouchstart", UniTouchEvent("touchstart", _uA(UniTouch(0, 600))))
        d.fire(zone, "onTouchend", UniTouchEvent("touchend"))
        d.idle()
        d.tap(d.find("AI翻译", d.findByClass("home-ai-assistant-root")))
        assertEquals("uni_modules/uni-ai-x/pages/index/index", d.route)
        // Choosing the feature sets currentAiMode to translate.
        assertEquals("translate", currentAiMode.value)
        d.input(d.findByClass("input"), "早上好")
        d.tap(d.findByClass("send"))
        repeat(4) { d.idle() }
        // The chat answers with the input reversed, so 早上好 becomes 好上早.
        assertTrue(d.text(), "倒序复述：好上早" in d.text())
    }
}
