package uni.UNI110BD60

import backend.BackendServer
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uts.JSON
import io.dcloud.uts._uO
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The home sub-pages 热榜 (hotPage) and 公告 (notice) against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    private lateinit var server: BackendServer

    @Before fun up() {
        server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port)
        user.clear()
    }
    @After fun down() { server.stop(); System.clearProperty("uniapp.server") }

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
        assertTrue(server.db.followed(1, 4))
        assertTrue(d.text(), "关注" !in d.text().lines())

        d.tap("活跃用户")
        d.idle()
        assertTrue(d.text(), "lina" in d.text() && "wangfang" in d.text())

        d.tap("热门文章")
        d.idle()
        val t = d.text()
        val order = listOf("A 股三大指数集体收涨", "新能源汽车销量创历史新高", "央行下调存款准备金率 0.5 个百分点", "大模型应用进入金融投研", "跨境支付新规征求意见")
        assertEquals(t, order, order.sortedBy { t.indexOf(it) })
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
        d.tap("下载PDF")
        d.idle()
        assertEquals("uni_modules/uni-ai-x/pages/common/webview/webview", d.route)
        assertEquals("https://static.example/notices/300002-buyback.pdf", d.page!!.query["url"])
    }
}
