/*
 * Calls the app's API functions directly against a seeded local backend, without pages: run
 * settles each promise and login goes through the SMS-code flow. The tests check paging, round
 * trips for likes, follows, comments and posts, and a 401 when no token is set.
 */
package uni.UNI110BD60

import backend.BackendServer
import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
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
class ApiTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:${server.port}")
        // Each test starts logged out, so only tests that call login send a token.
        user.token = null
    }

    @After
    fun stop() = server.stop()

    /** Runs the promise to the end on the main Looper; a rejection comes back as the thrown reason. */
    private fun <T> run(p: UTSPromise<T>): T {
        var out: Result<T>? = null
        // A rejection is wrapped in Rejected so that callers can catch it and read the original
        // reason.
        p.then(fun(v: T) { out = Result.success(v) }).`catch`(fun(e: Any?) { out = Result.failure(Rejected(e)) })
        Driver.idle()
        // out is set only if the promise settled during idle; otherwise the !! fails the test.
        return out!!.getOrThrow()
    }
    class Rejected(val reason: Any?) : RuntimeException(reason.toString())

    private fun login(phone: String): UTSJSONObject {
        run(request(RequestOptions__1("/app/user/login/smsCode", "POST", _uO("phone" to phone))))
        /**
         * The code sent by the first request is read from the server's database instead of from an
         * SMS.
         */
        val code = server.db.codes[phone]!!
        val token = run(request(RequestOptions__1("/app/user/login/phone", "POST", _uO("phone" to phone, "smsCode" to code)))) as UTSJSONObject
        user.token = token.getString("token")
        return token
    }

    @Test
    fun articlesArePagedWithTotal() {
        // Five published articles, two per page, latest first: page 1 holds ids 105 and 104, and
        // page 3 holds only the fifth article.
        val p1 = run(articles(_uO("page" to 1, "per_page" to 2, "status" to "published", "sort" to "latest", "search" to ""))) as UTSJSONObject
        assertEquals(5, p1.getNumber("total")!!.toInt())
        val first = p1.getArray<UTSJSONObject>("data")!!
        assertEquals(listOf(105, 104), first.map { it.getNumber("id")!!.toInt() })
        val p3 = run(articles(_uO("page" to 3, "per_page" to 2, "status" to "published", "sort" to "latest"))) as UTSJSONObject
        assertEquals(listOf("央行下调存款准备金率 0.5 个百分点"), p3.getArray<UTSJSONObject>("data")!!.map { it.getString("title") })
        val major = run(dispatches(_uO("page" to 1, "per_page" to 10, "status" to "published", "sort" to "latest", "is_major" to 1))) as UTSJSONObject
        assertEquals(2, major.getNumber("total")!!.toInt())
    }

    @Test
    fun likeFollowAndCommentShowInLaterReads() {
        login("13800000005")
        // Called with false, the toggle returns true and the dispatch shows as liked with a count
        // of 1; called with true, it returns false.
        assertEquals(true, run(toggleLike("dispatch", 201, false, true)))
        val d = run(dispatchesinfo(201, UTSJSONObject())) as UTSJSONObject
        assertEquals(true, d.getBoolean("is_liked"))
        assertEquals(1, d.getNumber("like_count")!!.toInt())
        assertEquals(false, run(toggleLike("dispatch", 201, true, true)))

        run(toggleFollow(3))
        val following = run(followlist(PagerRequest(_uO("page" to 1, "size" to 10)))) as UTSJSONObject
        // The new follow of user 3 comes before user 1, whom the seeded user already followed, and
        // the total is 2.
        assertEquals(listOf(3, 1), following.getArray<UTSJSONObject>("following")!!.map { it.getNumber("id")!!.toInt() })
        assertEquals(2, (following["pagination"] as UTSJSONObject).getNumber("total")!!.toInt())

        run(clickcomments(_uO("commentable_type" to "dispatch", "commentable_id" to 202, "content" to "好消息")))
        val list = run(comments(_uO("commentable_type" to "dispatch", "commentable_id" to 202))) as UTSJSONObject
        val c = list.getArray<UTSJSONObject>("data")!!.single()
        assertEquals("好消息", c.getString("content"))
        // The comment's author is the logged-in user, who is 王芳 for this phone number.
        assertEquals("王芳", (c["author"] as UTSJSONObject).getString("nickname"))

        run(pulish(_uO("type" to "discussion", "title" to "", "content" to "测试发帖", "images" to UTSArray<String>(), "status" to "published", "visibility" to 0)))
        val mine = run(postMylist(_uO("page" to 1, "limit" to 10, "status" to "published", "type" to "all"))) as UTSJSONObject
        assertEquals("测试发帖", mine.getArray<UTSJSONObject>("items")!![0].getString("content"))
    }

    @Test
    fun writeWithoutTokenIsRejectedWith401() {
        val err = try { run(pulish(_uO("type" to "discussion", "content" to "x"))); null } catch (e: Rejected) { e.reason }
        assertTrue(err is Response)
        // The rejection reason is the Response object itself, so its code can be read.
        assertEquals(401, (err as Response).code!!.toInt())
    }
}
