/*
 * Points the request helper at a JDK HttpServer on loopback that answers fixed JSON envelopes per
 * path, then settles each request promise by idling the Driver and inspects either the unwrapped
 * data or the rejected Response. Token tests seed a token and stored refresh token and count
 * refresh calls.
 */
package uni.UNI110BD60

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.dcloud.uniapp.host.Driver
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's request helper against a loopback server: envelope unwrapping, errors as Response, token refresh.
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    private lateinit var server: HttpServer
    /**
     * Counts hits on the refresh endpoint; seenAuth records the Authorization header of every
     * /users/7 request in arrival order.
     */
    private var refreshCalls = 0
    private val seenAuth = ArrayList<String?>()

    private fun reply(ex: HttpExchange, status: Int, body: String) {
        val b = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        // The length passed is the byte count of the UTF-8 body, which differs from its character
        // count once the body holds Chinese text.
        ex.sendResponseHeaders(status, b.size.toLong())
        ex.responseBody.use { it.write(b) }
    }

    @Before fun up() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One context serves every path under /api/v2/, and the when below picks the reply by
        // exact path, with 404 for anything else.
        server.createContext("/api/v2/") { ex ->
            val auth = ex.requestHeaders.getFirst("Authorization")
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            when (ex.requestURI.path) {
                "/api/v2/articles" -> reply(ex, 200, """{"code":200,"message":"ok","data":{"total":2,"page":"${ex.requestURI.query}"}}""")
                "/api/v2/posts" -> reply(ex, 422, """{"code":422,"message":"标题不能为空","data":{"field":"title"}}""")
                "/api/v2/users/7" -> { seenAuth.add(auth); if (auth == "Bearer fresh") reply(ex, 200, """{"code":200,"message":"ok","data":{"id":7,"nickname":"小明"}}""") else reply(ex, 401, """{"code":401,"message":"token expired","data":null}""") }
                "/api/v2/app/user/login/refreshToken" -> {
                    // Only a body containing the quoted refresh token r1 earns a fresh token; any
                    // other gets 401.
                    refreshCalls++
                    if (body.contains("\"r1\"")) reply(ex, 200, """{"code":200,"message":"ok","data":{"token":"fresh","userId":7}}""")
                    else reply(ex, 401, """{"code":401,"message":"refresh expired","data":null}""")
                }
                else -> reply(ex, 404, """{"code":404,"message":"not found","data":null}""")
            }
        }
        server.start()
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.address.port)
    }

    @After fun down() { server.stop(0); System.clearProperty("uniapp.server") }

    /**
     * Both values stay null if the promise has not settled by the time Driver.idle returns.
     */
    private fun settle(p: UTSPromise<Any?>): Pair<Any?, Any?> {
        var ok: Any? = null
        var err: Any? = null
        p.then(fun(v: Any?) { ok = v }, fun(e: Any?) { err = e })
        Driver.idle()
        return ok to err
    }

    @Test fun resolvesWithUnwrappedData() {
        // The page param travels as a query string, which the server echoes back so the test can
        // see page=2.
        val (ok, err) = settle(request(RequestOptions__1("/articles", "GET", params = _q("page" to 2))))
        assertNull(err)
        assertEquals(2, (ok as UTSJSONObject)["total"])
        assertEquals("page=2", ok["page"])
    }

    @Test fun rejectsWithResponseCarryingServerMessage() {
        val (ok, err) = settle(request(RequestOptions__1("/posts", "POST", _q("title" to ""))))
        assertNull(ok)
        val res = err as Response
        assertEquals("标题不能为空", res.message)
        assertEquals(422, res.code)
        assertEquals("title", (res.data as UTSJSONObject)["field"])
    }

    /**
     * The stale token gets 401, the stored refresh token r1 buys fresh, and the request is retried
     * once with the new header.
     */
    @Test fun refreshesExpiredTokenOnceAndRetries() {
        user.token = "stale"
        user.userId = 7
        // A lifetime of 0 means no expiry, as storageEntriesExpire shows for keep.
        storage.set("refreshToken", "r1", 0)
        val (ok, err) = settle(request(RequestOptions__1("/users/7", "GET")))
        assertNull(err)
        assertEquals("小明", (ok as UTSJSONObject)["nickname"])
        assertEquals(1, refreshCalls)
        assertEquals(listOf<String?>("Bearer stale", "Bearer fresh"), seenAuth)
        assertEquals("fresh", user.token)
        assertEquals("fresh", storage.get("token"))
    }

    @Test fun failedRefreshLogsOut() {
        user.token = "stale"
        storage.set("refreshToken", "gone", 0)
        // Refresh with gone fails, so the promise rejects with a 401 Response and both the token
        // and the stored refresh token are cleared.
        val (_, err) = settle(request(RequestOptions__1("/users/7", "GET")))
        assertEquals(401, (err as Response).code)
        assertEquals(1, refreshCalls)
        assertNull(user.token)
        assertNull(storage.get("refreshToken"))
    }

    @Test fun storageEntriesExpire() {
        // The 0.3 lifetime runs out within the 400 ms sleep below, while keep never gets an
        // expiry.
        storage.set("hotUsersList", "cached", 0.3)
        storage.set("keep", "forever", 0)
        assertTrue(storage.hasExpires("hotUsersList"))
        assertFalse(storage.isExpired("hotUsersList"))
        Thread.sleep(400)
        assertTrue(storage.isExpired("hotUsersList"))
        assertFalse(storage.hasExpires("keep"))
        assertFalse(storage.isExpired("keep"))
    }

    private fun _q(vararg pairs: Pair<String, Any?>) = io.dcloud.uts._uO(*pairs)
}
