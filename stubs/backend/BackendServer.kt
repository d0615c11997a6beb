// Stand-in for the app's backend (portal API /api/v2, AI endpoints, uploads, uniCloud cloud objects):
// a small in-memory HTTP server on 127.0.0.1. Seed data: JSON file from arg or system property `backend.seed`.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors

class HttpError(val status: Int, message: String) : RuntimeException(message)

class Call(val method: String, val path: String, val q: Map<String, String>, val raw: ByteArray, val headers: Map<String, String>, val db: Db) {
    val seg: List<String> = path.trim('/').split('/')
    val body: JsonObject by lazy { runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject }.getOrNull() ?: JsonObject() }
    val bodyEl: JsonElement? by lazy { runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)) }.getOrNull() }
    val token: String? = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
    val me: Int? = token?.let { db.tokens[it] }
    fun auth(): Int = me ?: throw HttpError(401, "请先登录")
    fun arg(k: String): String? = q[k] ?: body.get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun int(i: Int): Int = seg.getOrNull(i)?.toIntOrNull() ?: throw HttpError(404, "资源不存在")
}

class Reply(val status: Int, val type: String, val bytes: ByteArray)

class BackendServer private constructor(private val http: HttpServer, val db: Db) {
    val port: Int get() = http.address.port
    fun stop() = http.stop(0)

    companion object {
        @JvmStatic
        fun start(port: Int = 0, seed: File? = System.getProperty("backend.seed")?.let(::File)): BackendServer {
            val db = Db(seed?.takeIf { it.exists() }?.readText(Charsets.UTF_8))
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            http.createContext("/") { ex -> handle(ex, db) }
            http.start()
            return BackendServer(http, db)
        }

        private fun handle(ex: HttpExchange, db: Db) {
            val reply = try {
                val q = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                    val i = it.indexOf('=')
                    fun d(s: String) = URLDecoder.decode(s, "UTF-8")
                    if (i < 0) d(it) to "" else d(it.substring(0, i)) to d(it.substring(i + 1))
                }
                val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
                val call = Call(ex.requestMethod.uppercase(), ex.requestURI.path, q, ex.requestBody.readBytes(), headers, db)
                synchronized(db) { Routes.dispatch(call) }
            } catch (e: HttpError) {
                json(e.status, envelope(e.status, e.message ?: "", JsonNull.INSTANCE))
            } catch (e: Throwable) {
                e.printStackTrace()
                json(500, envelope(500, "服务异常: " + e, JsonNull.INSTANCE))
            }
            ex.responseHeaders.add("Content-Type", reply.type)
            ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
            if (reply.bytes.isNotEmpty()) ex.responseBody.use { it.write(reply.bytes) }
            ex.close()
        }

        fun envelope(code: Int, message: String, data: JsonElement?) = JsonObject().apply {
            addProperty("code", code); addProperty("message", message); add("data", data ?: JsonNull.INSTANCE)
        }
        fun json(status: Int, e: JsonElement) = Reply(status, "application/json; charset=utf-8", Gson().toJson(e).toByteArray())

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toIntOrNull() ?: System.getProperty("backend.port")?.toIntOrNull() ?: 8765
            val seed = (args.getOrNull(1) ?: System.getProperty("backend.seed") ?: "stubs/backend/seed.json").let(::File)
            val s = start(port, seed)
            println("[backend] listening on http://127.0.0.1:${s.port} (seed ${seed.path})")
            Thread.currentThread().join()
        }
    }
}

// ---------- in-memory data ----------

class Db(seedText: String?) {
    val seed: JsonObject = seedText?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
    private fun list(k: String) = (seed.getAsJsonArray(k) ?: JsonArray()).map { it.asJsonObject }.toMutableList()
    val users = list("users")
    val articles = list("articles")
    val dispatches = list("dispatches")
    val rssSources = list("rss_sources")
    val rssArticles = list("rss_articles")
    val banners = list("banners")
    val areas = seed.getAsJsonArray("areas") ?: JsonArray()
    val styles = list("writing_styles")
    val hotUsers = (seed.getAsJsonArray("hot_users") ?: JsonArray()).map { it.asInt }
    val privacy = seed.get("privacy")?.asString ?: ""
    val agreement = seed.get("agreement")?.asString ?: ""
    val notices = list("notices")
    val posts = list("posts")
    val comments = mutableListOf<JsonObject>()
    val likes = mutableListOf<Triple<Int, String, Int>>()      // user, type, id (in order)
    val bookmarks = mutableListOf<Triple<Int, String, Int>>()
    val follows = mutableListOf<Pair<Int, Int>>()               // follower -> followee
    val tokens = mutableMapOf<String, Int>()
    val refresh = mutableMapOf<String, Int>()
    val codes = mutableMapOf<String, String>()                  // phone/email -> code
    val captchas = mutableMapOf<String, String>()
    val tasks = mutableListOf<JsonObject>()
    val conversations = mutableListOf<JsonObject>()
    val images = mutableListOf<JsonObject>()
    val files = mutableMapOf<String, Pair<String, ByteArray>>()
    val records = mutableMapOf<String, MutableList<JsonObject>>() // radars, feedbacks, verifications, push
    private var seq = 1000
    fun nextId() = ++seq

    init {
        (seed.getAsJsonArray("follows") ?: JsonArray()).forEach { val p = it.asJsonArray; follows += p[0].asInt to p[1].asInt }
    }

    fun user(id: Int?) = users.firstOrNull { it.int("id") == id }
    fun login(u: JsonObject): JsonObject {
        val t = "at-" + UUID.randomUUID(); val r = "rt-" + UUID.randomUUID()
        tokens[t] = u.int("id"); refresh[r] = u.int("id")
        return obj("token" to t, "refreshToken" to r, "expiresIn" to 7200, "refreshExpiresIn" to 2592000,
            "userId" to u.int("id"), "user" to userOut(u, u.int("id")))
    }

    fun liked(me: Int?, type: String, id: Int) = me != null && likes.contains(Triple(me, type, id))
    fun bookmarked(me: Int?, type: String, id: Int) = me != null && bookmarks.contains(Triple(me, type, id))
    fun likeCount(type: String, id: Int) = likes.count { it.second == type && it.third == id }
    fun bookmarkCount(type: String, id: Int) = bookmarks.count { it.second == type && it.third == id }
    fun followed(me: Int?, id: Int) = me != null && follows.contains(me to id)

    fun stats(id: Int): JsonObject {
        val mine = posts.filter { it.int("author_id") == id }
        val pub = mine.filter { it.str("status") == "published" }
        return obj("articles_count" to pub.count { it.str("type") == "article" }, "comments_count" to comments.count { it.int("user_id") == id },
            "drafts_count" to mine.count { it.str("status") == "draft" }, "followers_count" to follows.count { it.second == id },
            "following_count" to follows.count { it.first == id }, "gold_coins" to (user(id)?.int("gold_coins") ?: 0),
            "images_count" to pub.count { it.str("type") == "image" }, "invite_count" to 0,
            "likes_count" to likes.count { it.first == id },
            "likes_received_count" to likes.count { l -> l.second == "post" && mine.any { it.int("id") == l.third } },
            "posts_count" to pub.count { it.str("type") == "discussion" }, "views_count" to pub.sumOf { it.int("views") })
    }

    fun userOut(u: JsonObject, me: Int?): JsonObject = u.deepCopy().apply {
        val id = u.int("id")
        add("is_followed", JsonPrimitive(followed(me, id)))
        val s = stats(id)
        add("stats", obj("followers_count" to s.int("followers_count"), "following_count" to s.int("following_count"),
            "articles_count" to s.int("articles_count") + articles.count { it.int("author_id") == id }))
        add("statistics", s)
        if (!has("display_name")) addProperty("display_name", u.str("nickname"))
    }

    fun authorOut(id: Int, me: Int?) = user(id)?.let { u ->
        obj("id" to id, "username" to u.str("username"), "nickname" to u.str("nickname"), "avatar" to u.str("avatar"),
            "bio" to u.str("bio"), "is_followed" to followed(me, id))
    } ?: obj("id" to id, "nickname" to "未知", "avatar" to "", "is_followed" to false)

    fun articleOut(a: JsonObject, me: Int?): JsonObject = a.deepCopy().apply {
        val id = a.int("id")
        add("author", authorOut(a.int("author_id"), me))
        addProperty("author_name", user(a.int("author_id"))?.str("nickname") ?: a.str("publisher_name"))
        addProperty("like_count", likeCount("article", id)); addProperty("bookmark_count", bookmarkCount("article", id))
        addProperty("is_liked", liked(me, "article", id)); addProperty("is_bookmarked", bookmarked(me, "article", id))
        addProperty("is_following_author", followed(me, a.int("author_id")))
        if (!has("cover_image")) addProperty("cover_image", a.str("featured_image"))
        if (!has("images")) add("images", JsonArray())
        add("timestamps", obj("created_at" to a.str("created_at"), "published_at" to a.str("created_at"), "updated_at" to a.str("created_at")))
    }

    fun dispatchOut(d: JsonObject, me: Int?): JsonObject = d.deepCopy().apply {
        val id = d.int("id")
        addProperty("type", "dispatch")
        addProperty("like_count", likeCount("dispatch", id)); addProperty("bookmark_count", bookmarkCount("dispatch", id))
        addProperty("is_liked", liked(me, "dispatch", id)); addProperty("is_bookmarked", bookmarked(me, "dispatch", id))
    }

    fun postOut(p: JsonObject, me: Int?): JsonObject = p.deepCopy().apply {
        val id = p.int("id")
        val author = authorOut(p.int("author_id"), me)
        add("author", author)
        addProperty("excerpt", p.str("content").replace(Regex("<[^>]*>"), "").take(80))
        addProperty("is_liked", liked(me, "post", id)); addProperty("is_bookmarked", bookmarked(me, "post", id))
        addProperty("like_count", likeCount("post", id)); addProperty("bookmark_count", bookmarkCount("post", id))
        add("stats", obj("likes" to likeCount("post", id), "comments" to comments.count { it.str("type") == "post" && it.int("target_id") == id },
            "shares" to posts.count { it.str("source_type") == "post" && it.int("source_id") == id }))
        addProperty("is_repost", p.str("type") == "repost")
        if (p.str("type") == "repost") addProperty("repost_content", p.str("content"))
        val images = p.getAsJsonArray("images") ?: JsonArray()
        if (!has("featured_image")) addProperty("featured_image", images.firstOrNull()?.asString ?: "")
        if (!has("cover_image")) addProperty("cover_image", images.firstOrNull()?.asString ?: "")
        add("timestamps", obj("created_at" to p.str("created_at"), "published_at" to p.str("created_at"), "updated_at" to p.str("created_at")))
        val sid = p.int("source_id")
        when {
            p.str("source_type") == "post" -> posts.firstOrNull { it.int("id") == sid }?.let { o ->
                add("original_post", obj("id" to sid, "title" to o.str("title"), "content" to o.str("content"),
                    "images" to (o.getAsJsonArray("images") ?: JsonArray()), "type" to o.str("type"), "author" to authorOut(o.int("author_id"), me)))
            }
            p.str("source_type").isNotEmpty() -> articles.firstOrNull { it.int("id") == sid }?.let { a ->
                add("shared_article", obj("id" to sid, "title" to a.str("title"), "cover" to a.str("featured_image"),
                    "excerpt" to a.str("excerpt"), "url" to "https://portal.example/article/$sid"))
            }
        }
    }
}

// ---------- helpers ----------

fun JsonObject.str(k: String): String = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
fun JsonObject.int(k: String): Int = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asDouble.toInt() }.getOrNull() } ?: 0
fun JsonObject.bool(k: String): Boolean = get(k)?.takeUnless { it.isJsonNull || !it.isJsonPrimitive }?.asJsonPrimitive?.let { if (it.isNumber) it.asDouble != 0.0 else it.asString == "true" || it.asString == "1" } ?: false

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is String -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(toJson(it)) } }
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> add(k, toJson(v)) } }

fun now(): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())

fun relativeTime(t: String): String {
    val ms = runCatching { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).time }.getOrNull() ?: return t
    val m = (System.currentTimeMillis() - ms) / 60000
    return when { m < 1 -> "刚刚"; m < 60 -> "${m}分钟前"; m < 1440 -> "${m / 60}小时前"; else -> "${m / 1440}天前" }
}

fun bodyId(e: Any?): String = e.toString().removeSuffix(".0")

fun multipart(raw: ByteArray, contentType: String): Pair<Map<String, String>, Triple<String, String, ByteArray>?> {
    val boundary = contentType.substringAfter("boundary=", "").trim('"')
    if (boundary.isEmpty()) return emptyMap<String, String>() to null
    val text = String(raw, Charsets.ISO_8859_1)
    val fields = mutableMapOf<String, String>(); var file: Triple<String, String, ByteArray>? = null
    for (part in text.split("--$boundary")) {
        val head = part.substringBefore("\r\n\r\n", ""); if (head.isEmpty()) continue
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
        val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        if (filename != null) {
            val type = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            file = Triple(filename, type, content.toByteArray(Charsets.ISO_8859_1))
        } else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
    }
    return fields to file
}

/** One page of [all] as the app reads it: the list under [key], `pagination` and top-level `total`. */
fun paged(c: Call, all: List<JsonElement>, key: String, vararg extraKeys: String): JsonObject {
    val page = c.arg("page")?.toDoubleOrNull()?.toInt()?.coerceAtLeast(1) ?: 1
    val size = (c.arg("per_page") ?: c.arg("limit") ?: c.arg("size"))?.toDoubleOrNull()?.toInt()?.coerceAtLeast(1) ?: 10
    val items = JsonArray().apply { all.drop((page - 1) * size).take(size).forEach { add(it) } }
    return JsonObject().apply {
        add(key, items); extraKeys.forEach { add(it, items) }
        addProperty("total", all.size)
        add("pagination", obj("page" to page, "per_page" to size, "size" to size, "total" to all.size,
            "last_page" to maxOf(1, (all.size + size - 1) / size)))
    }
}
