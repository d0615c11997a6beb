/*
 * Tests the article, dispatch and press-release detail pages end to end. Each test starts a local
 * BackendServer from the seed file and points the app at it through the uniapp.server property. It
 * then pushes a route with params and reads the rendered text through the Driver. login obtains a
 * token from the same server with two chained requests. Changes to likes, bookmarks and comments
 * are checked by going back and opening the page again, so the counts come from a fresh load of
 * the page rather than local state.
 */
package uni.UNI110BD60

import backend.BackendServer
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    /**
     * A new server is started before each test, so one test's likes and comments don't carry into
     * the next.
     */
    private lateinit var server: BackendServer

    @Before fun up() {
        // Port 0 lets the system pick a free port, which is then read from server.port.
        server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port)
        // Every test starts logged out; likeWithoutTokenIsRefusedAndOpensLogin depends on this.
        user.token = null
        Driver.maxTimerMs = 1500 // keeps cl-page toasts (2 s) on screen while idling
    }
    /**
     * Restores the timer cap and clears the property so later test classes see the defaults.
     */
    @After fun down() { server.stop(); System.clearProperty("uniapp.server"); Driver.maxTimerMs = 2000 }

    /**
     * Caches the first launched Driver so later open calls push onto the same app, which keeps
     * back() meaningful.
     */
    private var started: Driver? = null

    /**
     * Pushes the route, idles until work settles, then checks the route; for example
     * "/pages/articlePage/articleDetail" must become "pages/articlePage/articleDetail".
     */
    private fun open(url: String, vararg params: Pair<String, Any?>): Driver {
        val d = started ?: Launcher.start().also { started = it }
        router.push(PushOptions(url = url, params = _uO(*params)))
        d.idle()
        assertEquals(url.trimStart('/'), d.route)
        return d
    }

    /**
     * The phone login request is built inside the first callback, so server.db.codes[phone] is
     * read only after the code request has completed.
     */
    private fun login(phone: String) {
        val d = Driver
        var done = false
        request(RequestOptions__1("/app/user/login/smsCode", "POST", _uO("phone" to phone))).then(fun(_r: Any?) {
            request(RequestOptions__1("/app/user/login/phone", "POST", _uO("phone" to phone, "smsCode" to server.db.codes[phone]))).then(fun(t: Any?) {
                user.token = (t as UTSJSONObject).getString("token"); done = true
            })
        })
        // Drains both requests; done confirms the token was stored.
        d.idle()
        assertTrue(done)
    }

    private fun article(id: Int, title: String = "文章") = open("/pages/articlePage/articleDetail", "articleId" to id, "title" to title)

    @Test fun articleOpensWithSeededTitleContentAndRelated() {
        val text = article(101).text()
        assertTrue(text, text.contains("央行下调存款准备金率 0.5 个百分点") && text.contains("释放长期资金约一万亿元") && text.contains("示例财经"))
        assertTrue(text, text.contains("相关文章") && text.contains("A 股三大指数集体收涨"))
        assertTrue(text, text.contains("暂无评论") && text.contains("0 赞"))
    }

    @Test fun postedCommentShowsInLaterRead() {
        login("13800000005")
        val d = article(102)
        d.tap("说点什么...")
        d.input(d.findByClass("reply-popup-content"), "值得关注")
        d.tap("发送")
        assertTrue(d.text(), d.text().contains("评论成功") && d.text().contains("共 1 条评论"))
        d.back()
        val text = article(102).text()
        assertTrue(text, text.contains("共 1 条评论") && text.contains("值得关注") && text.contains("王芳"))
    }

    @Test fun likeAndBookmarkToggleAndCountsChangeInLaterRead() {
        login("13800000005")
        var d = article(103)
        // Several nodes match the label, and the last match is the one tapped.
        d.tap(d.findAll("点赞").last())
        d.tap(d.findAll("收藏").last())
        assertTrue(d.text(), d.text().contains("1 赞") && d.text().contains("1 收藏"))
        d.back()
        d = article(103)
        assertTrue(d.text(), d.text().contains("1 赞") && d.text().contains("1 收藏"))
        d.tap(d.findAll("点赞").last())
        d.back()
        // The third tap toggles the like off, so a fresh load shows the count back at 0.
        assertTrue(article(103).text().contains("0 赞"))
    }

    @Test fun likeWithoutTokenIsRefusedAndOpensLogin() {
        val d = article(103)
        d.tap(d.findAll("点赞").last())
        assertEquals("pages/user/login", d.route)
        d.back()
        assertTrue(article(103).text().contains("0 赞"))
    }

    @Test fun dispatchDetailShowsSeededItem() {
        val text = open("/pages/articlePage/dispathDetail", "dispathId" to 203).text()
        assertTrue(text, text.contains("【重磅】某科技公司发布新一代芯片") && text.contains("新一代芯片性能提升四成") && text.contains("2025-01-13"))
    }

    @Test fun pressReleaseFromListShowsItsDetail() {
        val d = open("/pages/homePage/news")
        d.tap("某银行发布年度业绩快报")
        assertEquals("pages/articlePage/rssDetail", d.route)
        val text = d.text()
        assertTrue(text, text.contains("净利润同比增长 8%") && text.contains("示例证券报") && text.contains("证券报记者"))
        assertTrue(text, text.contains("相关文章") && text.contains("某券商完成增资扩股"))
    }

    /**
     * Writes through the proxy must reach the plain object, and nested fields must stay readable
     * through it.
     */
    @Test fun rssRecordsCanBeMadeReactive() {
        val article = RssArticle__1(id = 1, title = "标题", view_count = 0, published_at = "2025-01-01", source = RssSource__2(name = "示例证券报", slug = "s"))
        val proxy = reactive(article)
        proxy.title = "新标题"
        assertEquals("新标题" to "示例证券报", article.title to proxy.source!!.name)
        assertEquals("示例" to "c", reactive(RssSource__1(id = 1, name = "示例", slug = "s")).name to reactive(ArticleTimestamps("c", "p", "u")).created_at)
    }

    @Test fun aiSummaryAndMenuStreamTheirAnswers() {
        val d = article(105)
        d.tap("生成摘要")
        d.tap("核心观点")
        // Idles twice before reading, so both streamed answers are in the text.
        d.idle(); d.idle()
        val text = d.text()
        assertTrue(text, text.contains("您的问题是：「请用几句话概括这篇文章") && text.contains("您的问题是：「提炼文章的核心观点"))
    }

    @Test fun emptyCommentIsRejectedAndUnknownArticleShowsError() {
        val d = article(104)
        d.tap("说点什么...")
        d.tap("发送")
        assertTrue(d.text(), d.text().contains("请输入评论内容") && d.text().contains("暂无评论"))
        d.back()
        // Article 999 is expected to be missing from the seed, so the page shows its load-failure
        // text.
        assertTrue(article(999).text().contains("获取文章详情失败"))
    }

    @Test fun circleTitleReadsThePost() {
        val text = article(402, "圈子").text()
        assertTrue(text, text.contains("拍了一张陆家嘴夜景") && text.contains("李娜"))
    }
}
