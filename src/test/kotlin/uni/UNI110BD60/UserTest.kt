/*
 * Runs the user pages against a seeded BackendServer: each test starts logged out, logs in the way
 * the login page does, opens a page through the router and reads its text lines, taps and routes,
 * and checks server records after follow, delete and logout actions.
 */
package uni.UNI110BD60

import backend.BackendServer
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uts.JSON
import io.dcloud.uts._uO
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The user pages (my, profile, fans/follow lists, settings) against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class UserTest {
    private lateinit var server: BackendServer

    @Before fun up() {
        server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port)
        // Clears any user left by an earlier test so each starts logged out.
        user.clear()
        Driver.maxTimerMs = 1500 // keeps cl-page toasts (2 s) on screen while idling
    }
    @After fun down() { server.stop(); System.clearProperty("uniapp.server"); Driver.maxTimerMs = 2000 }

    // Logs in the way the login page ends: a token the server issued is kept by the user store.
    private fun login(id: Int) {
        user.setToken(JSON.parse<Token>(server.db.login(server.db.user(id)!!).toString())!!)
        // Loads the profile for the stored token; idling lets the request finish before a page
        // opens.
        user.get()
        Driver.idle()
    }

    private fun open(path: String): Driver {
        val d = Launcher.start()
        router.to(path)
        d.idle()
        return d
    }

    @Test fun myTabShowsLoggedInUserAndCounters() {
        login(1)
        val d = open("/pages/user/my")
        assertEquals("pages/user/my", d.route)
        val lines = d.text().lines()
        assertTrue(d.text(), "张伟" in lines)
        // 关注 1 (张伟 → 示例财经), 粉丝 2, 讨论 1
        assertEquals("1", lines[lines.indexOf("关注") + 1])
        assertEquals("2", lines[lines.indexOf("粉丝") + 1])
        assertEquals("1", lines[lines.indexOf("讨论") - 1])
    }

    @Test fun loggedOutAuthPageGoesToLogin() {
        val d = open("/pages/user/followList")
        // Without a token this page redirects to login instead of showing.
        assertEquals("pages/user/login", d.route)
    }

    @Test fun fansAndFollowListsLoadFromServer() {
        login(1)
        val d = open("/pages/user/fansList")
        assertEquals("pages/user/fansList", d.route)
        assertTrue(d.text(), d.text().contains("lina") && d.text().contains("wangfang"))
        router.to("/pages/user/followList")
        d.idle()
        assertTrue(d.text(), d.text().contains("slh_finance"))
        // with the server down, both lists still end their loading
        server.stop()
        for (path in listOf("/pages/user/fansList", "/pages/user/followList")) {
            router.to(path)
            d.idle()
            // A failed request must still clear the loading text.
            assertFalse(d.text(), d.text().contains("加载中"))
        }
    }

    @Test fun profileListsPostsAndFollowCountsInLaterRead() {
        login(1)
        val d = Launcher.start()
        // Opens user 2's profile with the userId route parameter.
        router.push(PushOptions(url = "/pages/user/userinfo", params = _uO("userId" to 2)))
        d.idle()
        assertEquals("pages/user/userinfo", d.route)
        assertTrue(d.text(), d.text().contains("lina"))
        assertTrue(d.text(), d.text().contains("拍了一张陆家嘴夜景"))
        d.tap("关注")
        assertTrue(d.text(), d.text().contains("已关注"))
        router.to("/pages/user/my")
        d.idle()
        val lines = d.text().lines()
        // Following user 2 raises 关注 from 1 to 2, and the my page reads the new count.
        assertEquals("2", lines[lines.indexOf("关注") + 1])
    }

    @Test fun ownProfileHasNoFollowButtonAndMissingUserIdSaysSo() {
        login(1)
        val d = Launcher.start()
        router.push(PushOptions(url = "/pages/user/userinfo", params = _uO("userId" to 1)))
        d.idle()
        assertTrue(d.text(), d.text().contains("今天的降准消息大家怎么看？"))
        // On one's own profile no 关注 text appears at all.
        assertTrue(d.text(), d.findAll("关注").isEmpty())
        // Opening the profile without userId shows that the user does not exist.
        router.to("/pages/user/userinfo")
        d.idle()
        assertTrue(d.text(), d.text().contains("用户不存在"))
    }

    @Test fun myConversationsListAndDelete() {
        login(1)
        // Adds a conversation for user 1 straight into the server data before the page loads.
        server.db.conversations += JsonParser.parseString("""{"id":9,"conversation_id":"conv-9","user_id":1,"title":"降准影响","created_at":"2025-01-10 10:00:00","last_active_at":"2025-01-11 09:00:00"}""").asJsonObject
        val d = open("/pages/user/myConverstion")
        assertTrue(d.text(), d.text().contains("降准影响"))
        d.tap("删除")
        d.tap(d.findByClass("cl-confirm__confirm"))
        assertTrue(d.text(), d.text().contains("删除对话成功"))
        assertFalse(d.text(), d.text().contains("降准影响"))
        // Confirming deletes it on the server, shows the success toast and drops it from the list.
        assertTrue(server.db.conversations.isEmpty())
    }

    @Test fun logoutInSettingsClearsUser() {
        login(1)
        val d = open("/pages/set/index")
        d.tap("退出登录")
        // After confirming logout the token is cleared in memory and storage and the app is on
        // login.
        d.tap(d.findByClass("cl-confirm__confirm"))
        assertNull(user.token)
        assertNull(storage.get("token"))
        assertEquals("pages/user/login", d.route)
    }

    @Test fun generatedImageCountsAndShowsInMyGallery() {
        login(1)
        val d = open("/pages/shenlanaiPage/imageGenerate")
        d.input(d.first { it.tag == "textarea" }!!, "江边的夕阳")
        // Generating one image makes 图库 on the my page read 1, and the gallery page lists the
        // prompt.
        d.tap("开始生成")
        router.to("/pages/user/my")
        d.idle()
        val lines = d.text().lines()
        // The 图库 count sits on the line before its label.
        assertEquals("1", lines[lines.indexOf("图库") - 1])
        d.tap("图库")
        assertEquals("pages/user/mydiscuss", d.route)
        assertTrue(d.text(), d.text().contains("江边的夕阳"))
    }
}
