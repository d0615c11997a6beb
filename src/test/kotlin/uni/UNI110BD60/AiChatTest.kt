/*
 * End-to-end tests of the uni-ai-x chat page against a seeded local backend: logging in, sending
 * questions, the streamed answer and title, code highlighting, server sync and deletion, a
 * logged-out send, a rejected question, saved settings, and the select-text page.
 */
package uni.UNI110BD60

import backend.BackendServer
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject

@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    private lateinit var server: BackendServer

    @Before fun up() { server = BackendServer.start(0, java.io.File("stubs/backend/seed.json")); System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port) }
    @After fun down() { server.stop(); System.clearProperty("uniapp.server") }

    /**
     * Logs in the first seeded user with a token minted in the server's database and returns the
     * token string.
     */
    private fun login(): String {
        val t = server.db.login(server.db.users.first())
        user.setToken(JSON.parse<Token>(t.toString())!!)
        return t.get("token").asString
    }

    /** Opens the AI chat page from the start, in a fresh chat. */
    private fun openChat(): Driver {
        val d = Launcher.start()
        navigateTo(NavigateToOptions(url = "/uni_modules/uni-ai-x/pages/index/index"))
        d.idle()
        assertEquals("uni_modules/uni-ai-x/pages/index/index", d.route)
        // add-chat starts a new chat, so earlier messages in the shared uniAi do not leak into the
        // assertions.
        d.tap(d.findByClass("add-chat"))
        return d
    }

    private fun ask(d: Driver, question: String) {
        d.input(d.findByClass("input"), question)
        d.tap(d.findByClass("send"))
        // Several idle passes are run because earlier steps start later work, such as the title
        // request and the server sync.
        repeat(4) { d.idle() }
    }

    @Test fun questionStreamsAnAnswerIntoTheChat() {
        login()
        val d = openChat()
        ask(d, "你好，请介绍一下深蓝AI")
        val text = d.text()
        assertTrue(text, text.contains("你好，请介绍一下深蓝AI"))
        // The reply echoes the question with its length: 你好，请介绍一下深蓝AI has 12 characters, counting
        // the two Latin letters, and the next line expects the question reversed.
        assertTrue(text, text.contains("您的问题是：「你好，请介绍一下深蓝AI」（共12字）。"))
        assertTrue(text, text.contains("倒序复述：IA蓝深下一绍介请，好你"))
        // The expected title below is the first ten characters of the question.
        assertEquals("completed", uniAi.currentChat!!.state)
        // the title comes from the title request
        assertEquals("你好，请介绍一下深蓝", uniAi.currentChat!!.title)
    }

    @Test fun fencedCodeInTheAnswerComesBackHighlighted() {
        login()
        val d = openChat()
        ask(d, "看看这段代码：\n```js\nconst s = \"hi\"; // 注释\n```")
        val code = d.findByClass("uni-code-msg-root")
        assertTrue(d.text(), d.findAll("js", code).isNotEmpty())
        // Maps the text of each code span to its classes; when a text repeats, the last span's
        // classes are kept.
        val tokens = d.byClass("code", code).associate { (it.children.firstOrNull()?.text ?: "") to it.classes }
        assertTrue(tokens.toString(), tokens["="]!!.contains("keyword"))
        assertTrue(tokens.toString(), tokens["hi"]!!.contains("string"))
        assertTrue(tokens.toString(), tokens[" 注释"]!!.contains("comment"))
    }

    @Test fun conversationIsSyncedAndDeletingTheChatRemovesIt() {
        login()
        val d = openChat()
        ask(d, "今天的新闻")
        val id = uniAi.currentChat!!.id
        // The server record is found by the local chat id, so both sides share the same
        // conversation id.
        val conv = server.db.conversations.single { it.get("conversation_id").asString == id }
        val msgs = conv.getAsJsonArray("messages").map { it.asJsonObject.get("role").asString to it.asJsonObject.get("content").asString }
        assertEquals(listOf("user" to "今天的新闻"), msgs.take(1))
        assertTrue(msgs[1].second.startsWith("您的问题是：「今天的新闻」"))
        d.tap(d.findByClass("menu-btn"))
        val row = d.byClass("chat-item").single { d.findAll("今天的新闻", it).isNotEmpty() }
        d.tap(d.findByClass("delete-btn", row))
        // Confirms the delete modal; the toast, the server record and the local list are then all
        // checked.
        d.answerModal(true)
        assertTrue(Driver.toasts.contains("已删除"))
        assertTrue(server.db.conversations.none { it.get("conversation_id").asString == id })
        assertTrue(uniAi.chat.datas.none { it.id == id })
    }

    @Test fun cloudObjectGivesATemporaryToken() {
        Launcher.start()
        var res: UTSJSONObject? = null
        // Called without logging in; the result is captured in res and read after idle.
        GenCloudObjUniAiXCo(InternalUniCloudCloudObject("uniAiXCo")).getTmpToken().then(fun(r: UTSJSONObject) { res = r })
        Driver.idle()
        assertTrue(res!!.getString("token")!!.startsWith("tmp-"))
        assertEquals(0, res!!.getNumber("errCode")!!.toInt())
    }

    @Test fun sendingWhileLoggedOutAsksToLogIn() {
        user.clear()
        val d = openChat()
        d.input(d.findByClass("input"), "你好")
        d.tap(d.findByClass("send"))
        // The login prompt comes from the token getter, and declining it must leave the chat with
        // no messages.
        assertTrue(d.text(), d.text().contains("请先登录后使用AI功能"))
        d.answerModal(false)
        assertEquals(0, uniAi.currentChat!!.msgList.length.toInt())
    }

    @Test fun rejectedContentShowsTheInspectionError() {
        login()
        val d = openChat()
        ask(d, "这里有敏感词")
        assertTrue(d.text(), d.text().contains("数据检查失败，疑似包含敏感信息"))
        assertEquals("stop", uniAi.currentChat!!.state)
        assertTrue(uniAi.lastAiMsg!!.rendered)
        assertNotNull(uniAi.lastAiMsg!!.error_msg)
    }

    @Test fun settingsChosenOnASecondVisitAreAppliedAndSaved() {
        login()
        val d = openChat()
        d.back()
        // This test covers a second visit to the page, so the page is left and opened again before
        // the settings change.
        navigateTo(NavigateToOptions(url = "/uni_modules/uni-ai-x/pages/index/index"))
        d.idle()
        d.tap(d.findByClass("btn-group"))
        d.tap(d.findByClass("switch"))
        d.tap(d.findByClass("value-box"))
        d.tap("deepseek-r1")
        assertTrue(d.byClass("uni-ai-page").single().classes.contains("ui-theme-dark"))
        val saved = getStorageSync("uni-ai-setting") as UTSJSONObject
        assertEquals("dark", saved.getString("theme"))
        assertEquals("deepseek-r1", saved.getString("llm.model"))
        // Resets the shared uniAi settings so that later tests start with the light theme and the
        // default model.
        uniAi.setting.theme = "light"; uniAi.llm.model = defaultLLM.model
    }

    @Test fun selectTextPageShowsTheMessageNamedInTheUrl() {
        login()
        val d = openChat()
        ask(d, "第一个问题")
        val id = uniAi.currentChat!!.msgList[0]._id
        // The select-text page finds the message through the msgId query parameter.
        navigateTo(NavigateToOptions(url = "/uni_modules/uni-ai-x/pages/select-text/select-text?msgId=" + id))
        d.idle()
        assertTrue(d.text(), d.text().contains("第一个问题"))
    }
}
