/*
 * UI tests of the account and radar pages against a seeded local backend: each test logs in a
 * seeded user directly through the server's database, opens a page by route, acts through the
 * Driver, and checks both the screen text and the stored records.
 */
package uni.UNI110BD60

import backend.BackendServer
import backend.str
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uts.JSON
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Account info, nickname edit, radar keyword list and AI conversation detail pages against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    private lateinit var server: BackendServer

    @Before fun up() {
        server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port)
        // Clears any login left by an earlier test, since user is a process-wide value.
        user.clear()
        Driver.maxTimerMs = 1500 // keeps cl-page toasts (2 s) on screen while idling
    }
    /**
     * Restores the global timer limit and removes the server address so that later tests start
     * clean.
     */
    @After fun down() { server.stop(); System.clearProperty("uniapp.server"); Driver.maxTimerMs = 2000 }

    private fun login(id: Int) {
        // Skips the SMS flow: the server's database mints a token for the seeded user, then
        // user.get loads the profile and idle lets it arrive.
        user.setToken(JSON.parse<Token>(server.db.login(server.db.user(id)!!).toString())!!)
        user.get()
        Driver.idle()
    }

    private fun open(path: String): Driver {
        val d = Launcher.start()
        // router.to is issued after the launcher starts, and idle then settles the navigation and
        // the page loads.
        router.to(path)
        d.idle()
        return d
    }

    @Test fun editShowsLoggedInUsersAccount() {
        login(1)
        val d = open("/pages/user/edit")
        assertEquals("pages/user/edit", d.route)
        val text = d.text()
        assertTrue(text, text.contains("张伟") && text.contains("zhangwei") && text.contains("13800000001"))
    }

    @Test fun editNameSavesNicknameOnServerAndGoesBack() {
        login(1)
        val d = open("/pages/user/edit")
        d.tap("昵称")
        assertEquals("pages/user/edit-name", d.route)
        d.input(d.first { it.tag == "input" }!!, "张伟新")
        d.tap("保存")
        // The save must reach the server before the page goes back, and the edit page must then
        // show the new name.
        assertEquals("张伟新", server.db.user(1)!!.str("nickname"))
        assertEquals("pages/user/edit", d.route)
        assertTrue(d.text(), d.text().contains("张伟新"))
    }

    @Test fun blankNicknameIsRefusedAndNothingSent() {
        login(1)
        val d = open("/pages/user/edit-name")
        // Whitespace alone counts as blank, so a toast appears, the server keeps 张伟, and the page
        // stays where it is.
        d.input(d.first { it.tag == "input" }!!, "   ")
        d.tap("保存")
        assertTrue(d.text(), d.findAll("请输入昵称", d.findByClass("cl-toast")).isNotEmpty())
        assertEquals("张伟", server.db.user(1)!!.str("nickname"))
        assertEquals("pages/user/edit-name", d.route)
    }

    @Test fun keywordAddedThroughAddPageIsListedAndDeleted() {
        login(1)
        val d = open("/pages/radar/keywordlist")
        assertEquals("pages/radar/keywordlist", d.route)
        d.tap("添加")
        assertEquals("pages/radar/addKeyword", d.route)
        d.input(d.find("请输入雷达名称"), "新能源雷达")
        d.input(d.find("请输入关键字"), "宁德时代")
        // Picks the button element that contains 添加, rather than the first node with that text.
        d.tap(d.first { it.tag == "button" && d.findAll("添加", it).isNotEmpty() }!!)
        // back on the list, reloaded on show
        assertEquals("pages/radar/keywordlist", d.route)
        assertTrue(d.text(), d.text().contains("新能源雷达") && d.text().contains("宁德时代"))
        d.tap("删除")
        d.tap(d.findByClass("cl-confirm__confirm"))
        // The whole radars table must be empty, so this test relies on the seed holding no other
        // radar.
        assertTrue(server.db.records["radars"].orEmpty().isEmpty())
        assertFalse(d.text(), d.text().contains("宁德时代"))
        assertTrue(d.text(), d.findAll("删除成功", d.findByClass("cl-toast")).isNotEmpty())
    }

    @Test fun conversationDetailShowsTitleAndBothMessages() {
        login(1)
        // stored the way ServerSync posts a finished chat
        request(RequestOptions__1("/ai/conversations", "POST", _uO("conversation_id" to "c-42", "title" to "新能源行情", "messages" to _uA(
            _uO("role" to "user", "content" to "宁德时代怎么样"), _uO("role" to "assistant", "content" to "您的问题是：宁德时代怎么样")))))
        // Lets the POST finish before the list page loads.
        Driver.idle()
        val d = open("/pages/user/myConverstion")
        d.tap(d.findAll("新能源行情").first())
        assertEquals("pages/user/myconverstionDeatail", d.route)
        val text = d.text()
        assertTrue(text, text.contains("新能源行情") && text.contains("宁德时代怎么样") && text.contains("您的问题是：宁德时代怎么样"))
    }
}
