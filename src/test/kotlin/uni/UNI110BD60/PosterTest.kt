package uni.UNI110BD60

import android.graphics.BitmapFactory
import backend.BackendServer
import io.dcloud.uniapp.extapi.HostDevice
import io.dcloud.uniapp.extapi.HostMedia
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

// J14: the share posters (article title+image, article title+content, dispatch) drawn on cl-canvas and saved to the album.
@RunWith(RobolectricTestRunner::class)
class PosterTest {
    private lateinit var server: BackendServer

    @Before fun up() {
        server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port)
        Driver.maxTimerMs = 400 // runs the pages' short pauses, keeps toasts on screen
    }
    @After fun down() { server.stop(); System.clearProperty("uniapp.server"); Driver.maxTimerMs = 2000 }

    /** Opens a poster page the way the share menu does (route params articleId, title, fromPage) and waits until it has drawn. */
    private fun open(page: String, vararg params: Pair<String, Any?>): Driver {
        val d = Launcher.start()
        router.push(PushOptions(url = "/pages/GeneratePicture/$page", params = _uO(*params, "fromPage" to "/pages/index/home")))
        d.idle()
        return d
    }

    private fun drawn(): List<String> = HostDevice.canvases.values.flatMap { it.context2d.calls }
    private fun texts() = drawn().filter { it.startsWith("fillText(") }.joinToString("") { it.removePrefix("fillText(").substringBefore(',') }

    private fun width(path: String) = BitmapFactory.Options().apply { inJustDecodeBounds = true; BitmapFactory.decodeFile(path, this) }.outWidth

    /** The QR code fetched from the QR service (a downloaded file of the requested size) is drawn. */
    private fun assertQrDrawn(size: Int) {
        val images = drawn().filter { it.startsWith("drawImage(") }.map { it.removePrefix("drawImage(").substringBefore(',') }
        assertTrue(images.toString(), images.any { it.contains("/cache/download") && width(it) == size })
    }

    /** Taps 保存图片: a PNG of the poster's width goes to the album, the toast shows, and 500 ms later the page closes. */
    private fun assertSaves(d: Driver) {
        val route = d.route
        d.tap("保存图片")
        assertEquals(375, width(HostMedia.saved.single()))
        assertTrue(d.text(), d.text().contains("保存图片成功"))
        Driver.maxTimerMs = 600
        d.idle()
        assertTrue(d.route != route)
    }

    @Test fun titleImagePosterDrawsArticleAndSaves() {
        val d = open("articleImage/titleImage", "articleId" to 101, "title" to "资讯")
        assertTrue(texts(), texts().contains("央行下调存款准备金率 0.5 个百分点") && texts().contains("示例财经") && texts().contains("每日财经要闻"))
        assertQrDrawn(200)
        assertSaves(d)
    }

    @Test fun titleContentPosterDrawsAuthorAndCleanBody() {
        val d = open("articleImage/titleContent", "articleId" to 101, "title" to "资讯")
        val t = texts()
        assertTrue(t, t.contains("示例财经") && t.contains("央行宣布下调金融机构存款准备金率 0.5 个百分点，释放长期资金约一万亿元。"))
        assertFalse(t, t.contains("<p>"))
        assertQrDrawn(200)
        assertSaves(d)
    }

    @Test fun titleContentPosterTakesTheIdFromAUrlQuery() {
        open("articleImage/titleContent?articleId=101&title=资讯")
        assertTrue(texts(), texts().contains("示例财经") && texts().contains("央行宣布下调金融机构存款准备金率"))
    }

    @Test fun dispatchPosterDrawsTitleBodyAndQr() {
        val d = open("dispathTitle", "articleId" to 201, "title" to "快讯")
        assertTrue(texts(), texts().contains("【重磅】央行宣布降准") && texts().contains("央行宣布下调存款准备金率 0.5 个百分点。") && texts().contains("2025-01-10 09:01"))
        assertQrDrawn(240)
        assertSaves(d)
    }

    // J13: 分享 → 生成图片 on an untitled dispatch opens the dispath poster, drawn without a title line.
    @Test fun untitledDispatchSharesThePlainPoster() {
        server.db.dispatches += com.google.gson.JsonParser.parseString("""{"id":205,"title":"","content":"北向资金净流入百亿元。","status":"published","created_at":"2025-01-15 10:00:00"}""").asJsonObject
        val d = Launcher.start()
        router.push(PushOptions(url = "/pages/articlePage/dispathDetail", params = _uO("dispathId" to 205)))
        d.idle()
        d.tap("分享")
        d.tap("生成图片")
        assertEquals("pages/GeneratePicture/dispath", d.route)
        assertTrue(drawn().toString(), drawn().any { it.startsWith("fillText(北向资金净流入百亿元。") })
        assertSaves(d)
    }

    @Test fun missingOrUnknownArticleShowsErrorAndDrawsNothing() {
        var d = open("articleImage/titleImage")
        assertTrue(d.text(), d.text().contains("文章参数无效"))
        d = open("articleImage/titleImage", "articleId" to 9999)
        assertTrue(d.text(), d.text().contains("生成图片失败"))
        assertTrue(drawn().isEmpty())
    }
}
