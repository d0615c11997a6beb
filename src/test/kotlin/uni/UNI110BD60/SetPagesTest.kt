/*
 * Opens the settings sub-pages against a BackendServer seeded from a file, starting each test
 * logged out and logging in through a token the server issues, then checks page text, routes and
 * the server's user records after taps.
 */
package uni.UNI110BD60

import backend.BackendServer
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uts.JSON
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The settings sub-pages (about, agreement, bound account, account deletion) against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class SetPagesTest {
    private lateinit var server: BackendServer

    @Before fun up() {
        server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port)
        user.clear()
        Driver.maxTimerMs = 1500
    }
    @After fun down() { server.stop(); System.clearProperty("uniapp.server"); Driver.maxTimerMs = 2000 }

    private fun login(id: Int) {
        // The login result is parsed into a Token and stored, then user.get loads the profile,
        // which Driver.idle lets finish.
        user.setToken(JSON.parse<Token>(server.db.login(server.db.user(id)!!).toString())!!)
        user.get()
        Driver.idle()
    }

    private fun open(path: String): Driver {
        val d = Launcher.start()
        router.to(path)
        d.idle()
        return d
    }

    @Test fun aboutShowsAppNameVersionAndLinks() {
        val d = open("/pages/set/about")
        assertEquals("pages/set/about", d.route)
        val c = UniAppConfig()
        // Name and version come from the app's own UniAppConfig, so the page must show those
        // values.
        assertTrue(d.text(), d.text().contains(c.name) && d.text().contains(c.versionName))
        d.tap("用户协议")
        assertEquals("pages/set/agreement", d.route)
    }

    @Test fun agreementShowsServerText() {
        val d = open("/pages/set/agreement")
        assertTrue(d.text(), d.text().contains("使用本应用即表示您同意遵守本协议"))
    }

    @Test fun bindaccountShowsPhoneAndUnboundEmail() {
        login(5)
        val d = open("/pages/set/bindaccount")
        assertEquals("pages/set/bindaccount", d.route)
        val lines = d.text().lines()
        // The value sits on the text line right after its label.
        assertEquals("13800000005", lines[lines.indexOf("手机号") + 1])
        assertEquals("未绑定", lines[lines.indexOf("邮箱") + 1])
    }

    @Test fun contactUsEntryOpensPopup() {
        login(1)
        val d = open("/pages/set/index")
        d.tap("联系我们")
        assertTrue(d.text(), d.text().contains("联系电话：13800000000"))
    }

    @Test fun deleteAccountConfirmedRemovesUserAndLogsOut() {
        login(2)
        val d = open("/pages/set/deleteAccount")
        // The label appears more than once on the page; the last match is the one tapped.
        d.tap(d.findAll("注销账号").last())
        d.tap(d.findByClass("cl-confirm__confirm"))
        // After confirming, the server no longer has user 2, the app is on the login page and the
        // token is gone from memory and storage.
        assertNull(server.db.user(2))
        assertEquals("pages/user/login", d.route)
        assertNull(user.token)
        assertNull(storage.get("token"))
    }

    @Test fun deleteAccountCancelledKeepsUser() {
        login(2)
        val d = open("/pages/set/deleteAccount")
        d.tap(d.findAll("注销账号").last())
        // Cancelling leaves user 2 on the server and the page open.
        d.tap(d.findByClass("cl-confirm__cancel"))
        assertNotNull(server.db.user(2))
        assertEquals("pages/set/deleteAccount", d.route)
    }
}
