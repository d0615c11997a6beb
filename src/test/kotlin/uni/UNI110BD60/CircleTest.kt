/*
 * Drives the app from a fresh start through the article list, the flash-news switch, the social
 * circle and the discussion publish page, against a BackendServer loaded from the seed file. Each
 * test starts the server on port 0 and points the app at the port the server reports, through the
 * uniapp.server system property, which is set before Launcher.start runs. The open helper gets
 * past the privacy guide, can log in through the SMS API, and then routes to the tab. Assertions
 * read the driver's rendered text and the server's in-memory db. The shared user state is cleared
 * before and after each test, so no token carries over from one test to the next.
 */
package uni.UNI110BD60

import backend.BackendServer
import com.google.gson.JsonObject
import io.dcloud.uniapp.extapi.HostMedia
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The article, flash-news and circle tabs and the publish page, driven from the start against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class CircleTest {
    /**
     * Recreated in up() for every test, so changes one test makes to server.db never reach the
     * next test.
     */
    private lateinit var server: BackendServer

    @Before fun up() { server = BackendServer.start(0, java.io.File("stubs/backend/seed.json")); System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port); user.clear() }
    @After fun down() { server.stop(); System.clearProperty("uniapp.server"); user.clear() }

    /** Starts the app, accepts the privacy prompt if shown, optionally logs in by SMS code, then opens the tab [path]. */
    private fun open(path: String, phone: String? = null): Driver {
        // Launcher.start may land on the guide page, so btn-agree is tapped only when that is the
        // current route.
        val d = Launcher.start()
        if (d.route == "pages/guide/index") d.tap(d.findByClass("btn-agree"))
        if (phone != null) login(d, phone)
        router.to(path)
        d.idle()
        // The driver reports routes without the leading slash, so "/pages/index/article" has to
        // become "pages/index/article" to match.
        assertEquals(path.removePrefix("/"), d.route)
        return d
    }

    /**
     * Logs in through the API without touching the UI. The first request makes the server issue a
     * code, and d.idle() lets it finish so that server.db.codes[phone] is filled when the second
     * request's body is built. The token in the second response is parsed into a Token and stored
     * with user.setToken. The final idle lets that callback run before the caller continues.
     */
    private fun login(d: Driver, phone: String) {
        request(RequestOptions__1("/app/user/login/smsCode", "POST", _uO("phone" to phone))); d.idle()
        request(RequestOptions__1("/app/user/login/phone", "POST", _uO("phone" to phone, "smsCode" to server.db.codes[phone])))
            .then(fun(res: Any?) { user.setToken(JSON.parse<Token>((res as UTSJSONObject).toJSONString())!!) })
        d.idle()
    }

    /**
     * Splits the rendered text into lines so a test can tell which of two items is drawn first:
     * lines(d).first { ... } returns the topmost line that matches either text.
     */
    private fun lines(d: Driver) = d.text().lines()

    /**
     * Builds a published article row with author_id 3 for server.db.articles; its content is the
     * title wrapped in a paragraph.
     */
    private fun article(id: Int, title: String, at: String) = JsonObject().apply {
        addProperty("id", id); addProperty("title", title); addProperty("content", "<p>$title</p>"); addProperty("status", "published")
        addProperty("author_id", 3); addProperty("publisher_name", "示例财经"); addProperty("created_at", at)
    }

    @Test fun articleTabListsSeededArticlesAndLoadsPage2AtBottom() {
        // Adds twenty articles with ids 1001 to 1020. The created_at day is 31 - i, so 旧闻1 is the
        // newest of them and 旧闻20 the oldest.
        for (i in 1..20) server.db.articles += article(1000 + i, "旧闻$i", "2024-12-%02d 08:00:00".format(31 - i))
        val d = open("/pages/index/article")
        val t = d.text()
        // The first page must end between 旧闻15 and 旧闻16. Reaching the bottom then loads the rest,
        // down to 旧闻20 and the end-of-list text.
        assertTrue(t, t.contains("跨境支付新规征求意见") && t.contains("央行下调存款准备金率") && t.contains("旧闻15"))
        assertFalse(t, t.contains("旧闻16"))
        d.reachBottom()
        assertTrue(d.text(), d.text().contains("旧闻20") && d.text().contains("没有更多了"))
    }

    @Test fun pullDownReloadsTheArticleList() {
        val d = open("/pages/index/article")
        // The article is added after the list has already loaded, so it can only show up through
        // the pull-down reload.
        server.db.articles += article(1100, "刚发布的快评", "2025-02-01 08:00:00")
        assertFalse(d.text().contains("刚发布的快评"))
        d.pullDown()
        // The first line that mentions either text must be the new article, which places it above
        // the seeded 跨境 article.
        assertEquals("刚发布的快评", lines(d).first { it.contains("快评") || it.contains("跨境") })
    }

    @Test fun flashNewsImportantOnlyShowsMajorItems() {
        val d = open("/pages/index/flasNews")
        assertTrue(d.text(), d.text().contains("沪指午间收涨") && d.text().contains("【重磅】央行宣布降准"))
        // Toggling cl-switch restricts the list to major items: the two 【重磅】 items stay and the
        // ordinary ones disappear.
        d.tap(d.findByClass("cl-switch"))
        val t = d.text()
        assertTrue(t, t.contains("【重磅】央行宣布降准") && t.contains("【重磅】某科技公司发布新一代芯片"))
        assertFalse(t, t.contains("沪指午间收涨") || t.contains("人民币汇率小幅走强"))
    }

    @Test fun followFromACirclePostShowsAfterRefresh() {
        // 王芳 (13800000005) already follows 张伟, the author of 401, but not 李娜, the author of 402.
        val d = open("/pages/index/socialcircle", "13800000005")
        assertTrue(d.text(), d.text().contains("今天的降准消息大家怎么看？") && d.text().contains("拍了一张陆家嘴夜景"))
        // There is exactly one follow button before the tap, because only 李娜's post offers it.
        assertEquals(1, d.byClass("follow").size)
        d.tap(d.findByClass("follow"))
        // The follow state is checked after a reload, so it has to come from the server; after the
        // reload both posts carry isfollow.
        d.pullDown()
        assertEquals(0, d.byClass("follow").size)
        assertEquals(2, d.byClass("isfollow").size)
    }

    @Test fun publishedDiscussionShowsInTheCircle() {
        val d = open("/pages/index/socialcircle", "13800000005")
        // Tapping the element with class h--bracket-start-50px-bracket-end- is what exposes the
        // 发讨论 entry.
        d.tap(d.findByClass("h--bracket-start-50px-bracket-end-"))
        d.tap("发讨论")
        assertEquals("pages/publish/disucss", d.route)
        d.input(d.first { it.tag == "textarea" }!!, "周末一起聊聊新能源")
        d.tap("发布")
        assertEquals("pages/index/socialcircle", d.route)
        // After publishing, the app returns to the circle, and the new post must sit above the
        // seeded 降准 post.
        assertEquals("周末一起聊聊新能源", lines(d).first { it.contains("周末") || it.contains("降准消息") })
    }

    @Test fun followingTabShowsOnlyFollowedAuthors() {
        val d = open("/pages/index/socialcircle", "13800000005")
        // 王芳 follows only 张伟, so the 关注 tab keeps 401 and drops 李娜's 402.
        d.tap("关注")
        assertTrue(d.text(), d.text().contains("今天的降准消息大家怎么看？"))
        assertFalse(d.text(), d.text().contains("拍了一张陆家嘴夜景"))
    }

    @Test fun emptyDiscussionIsNotSent() {
        val d = open("/pages/index/socialcircle", "13800000005")
        d.tap(d.findByClass("h--bracket-start-50px-bracket-end-"))
        d.tap("发讨论")
        // The post count is taken before sending, so the test can show that an empty discussion
        // adds nothing on the server while the page stays open.
        val before = server.db.posts.size
        d.tap("发布")
        assertEquals("pages/publish/disucss", d.route)
        assertEquals(before, server.db.posts.size)
    }

    @Test fun followingTabOpensAfterLoggingInFromItsRefusal() {
        // No phone is given, so the user is logged out and 关注 sends the app to the login page.
        val d = open("/pages/index/socialcircle")
        d.tap("关注")
        assertEquals("pages/user/login", d.route)
        // Logs in through the API while the login page is showing, then goes back and retries the
        // tab.
        login(d, "13800000005")
        d.back()
        d.tap("关注")
        assertTrue(d.text(), d.text().contains("今天的降准消息大家怎么看？") && !d.text().contains("拍了一张陆家嘴夜景"))
    }

    @Test fun likeReachesTheServerAndStaysAfterReload() {
        val d = open("/pages/index/socialcircle", "13800000005")
        // The first 点赞 on the page belongs to post 402, as the server's like count confirms.
        d.tap("点赞")
        assertEquals(1, server.db.likeCount("post", 402))
        d.pullDown()
        // After the reload, only one node still reads 点赞.
        assertEquals(1, d.findAll("点赞").size)
        // the liked post's like icon takes the highlight colour
        assertTrue(d.byClass("icon-dianzan-curder")[0].prop("style").toString().contains("#FFAA00"))
    }

    @Test fun authorAvatarOpensTheAuthorsProfile() {
        val d = open("/pages/index/socialcircle", "13800000005")
        // Searches only inside the first post body for a rounded-full node that has an onClick
        // handler. Tapping it opens the author's profile, and because that post is 李娜's, the
        // profile shows lina.
        d.tap(d.first(d.byClass("circle-item__body")[0]) { "rounded-full" in it.classes && it.prop("onClick") != null }!!)
        assertEquals("pages/user/userinfo", d.route)
        assertTrue(d.text(), d.text().contains("lina") && !d.text().contains("用户不存在"))
    }

    @Test fun repostQuotesItsSourceWhichOpensAsACirclePost() {
        val d = open("/pages/index/socialcircle", "13800000005")
        // Index 1 picks the second post's 转发, which belongs to 401, the post the quote card opens
        // later.
        d.tap(d.findAll("转发")[1])
        assertEquals("pages/publish/disucss", d.route)
        d.tap("发送")
        assertEquals("pages/index/socialcircle", d.route)
        // The quote card opens articleDetail with the quoted post's text and no error message.
        d.tap(d.findByClass("quote-card"))
        assertEquals("pages/articlePage/articleDetail", d.route)
        assertTrue(d.text(), d.text().contains("今天的降准消息大家怎么看？") && !d.text().contains("获取文章详情失败"))
    }

    @Test fun imageFormPublishesPhotosWithoutIntro() {
        val d = open("/pages/index/socialcircle", "13800000005")
        // Queued before the upload trigger is tapped, so the picker hands back logo.png.
        HostMedia.nextImages += java.io.File("src/main/assets/static/logo.png").absolutePath
        d.tap(d.findByClass("h--bracket-start-50px-bracket-end-"))
        // Takes the last node that reads 图片 to choose the image form.
        d.tap(d.findAll("图片").last())
        d.tap(d.findByClass("cl-upload-trigger"))
        d.tap("发布")
        assertEquals("pages/index/socialcircle", d.route)
        // posts.last() is the newly published post. It must have type image and one image, even
        // though no intro text was typed.
        val p = server.db.posts.last()
        assertEquals("image", p.get("type").asString)
        assertEquals(1, p.getAsJsonArray("images").size())
    }
}
