/*
 * Launches the app from a fresh start against a seeded BackendServer and follows the first-run
 * path: the privacy guide, accepting it into home, a later start skipping the guide, and pages
 * opened after login.
 */
package uni.UNI110BD60

import backend.BackendServer
import io.dcloud.uniapp.host.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @Before fun up() { server = BackendServer.start(0, java.io.File("stubs/backend/seed.json")); System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port) }
    @After fun down() { server.stop(); System.clearProperty("uniapp.server") }

    @Test fun firstStartOpensGuideWithPrivacyPrompt() {
        val d = Launcher.start()
        assertEquals("pages/guide/index", d.route)
        assertTrue(d.text(), d.text().contains("用户隐私政策"))
    }

    @Test fun acceptingPrivacyOpensHomeAndSecondStartGoesStraightThere() {
        val d = Launcher.start()
        d.tap(d.findByClass("btn-agree"))
        assertEquals("pages/index/home", d.route)
        val text = d.text()
        // Home shows seeded content, while the banner seeded without an image is left out.
        assertTrue(text, text.contains("人工智能与金融科技论坛") && text.contains("zhangwei"))
        assertFalse(text, text.contains("无图横幅"))
        // The acceptance is remembered, so a second launch lands on home directly.
        assertEquals("pages/index/home", Launcher.start().route)
    }

    // J05: the radar tab (top bar title 电报) carries the 关键字 entry to the keyword list.
    @Test fun radarTabTopBarOpensKeywordList() {
        val d = Launcher.start()
        d.tap(d.findByClass("btn-agree"))
        // Logs in as the first seeded user with a token the server issued.
        user.setToken(io.dcloud.uts.JSON.parse<Token>(server.db.login(server.db.users.first()).toString())!!)
        router.to("/pages/index/flasNews")
        d.idle()
        d.tap("关键字")
        assertEquals("pages/radar/keywordlist", d.route)
    }

    // Every page that pages.json lists has its page class, so the route table leaves none out.
    @Test fun routeTableCoversEveryPagesJsonEntry() {
        val json = pagesJson
        // Counts top-level pages plus the pages of every subpackage; the route table built from
        // the same JSON must have one entry per page.
        val listed = json.getArray<io.dcloud.uts.UTSJSONObject>("pages")!!.size +
            json.getArray<io.dcloud.uts.UTSJSONObject>("subPackages")!!.sumOf { (it["pages"] as io.dcloud.uts.UTSArray<*>).size }
        assertEquals(listed, definePageRoutes(json).size)
    }
}
