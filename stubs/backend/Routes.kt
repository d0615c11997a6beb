// Stand-in for the app's backend: the routes (portal API, login, AI chat/image/writing, upload, cloud objects).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Routes {
    private class Route(val method: String, val parts: List<String>, val fn: (Call, Map<String, String>) -> Any?)
    private val routes = mutableListOf<Route>()
    private fun on(method: String, pattern: String, fn: (Call, Map<String, String>) -> Any?) { routes += Route(method, pattern.trim('/').split('/'), fn) }

    fun dispatch(c: Call): Reply {
        if (c.method == "POST" && c.path.endsWith("/chat/completions")) return Ai.completions(c)
        if (c.path.startsWith("/files/") || c.path.startsWith("/api/v2/files/")) {
            val f = c.db.files[c.seg.last()] ?: throw HttpError(404, "文件不存在")
            return Reply(200, f.first, f.second)
        }
        val p = c.path.removePrefix("/api").removePrefix("/v2").trim('/').split('/')
        for (r in routes.sortedBy { r -> r.parts.count { it.startsWith(":") } }) {
            if (r.method != c.method || r.parts.size != p.size) continue
            val vars = mutableMapOf<String, String>()
            if (r.parts.indices.all { i -> r.parts[i] == p[i] || (r.parts[i].startsWith(":") && p[i].isNotEmpty()).also { if (it) vars[r.parts[i].drop(1)] = p[i] } }) {
                val data = r.fn(c, vars)
                return if (data is Reply) data else BackendServer.json(200, BackendServer.envelope(200, "success", toJson(data)))
            }
        }
        throw HttpError(404, "接口不存在: ${c.method} ${c.path}")
    }

    private fun Map<String, String>.id(k: String = "id") = this[k]?.toDoubleOrNull()?.toInt() ?: throw HttpError(404, "资源不存在")
    private fun <T> List<T>.find1(f: (T) -> Boolean) = firstOrNull(f) ?: throw HttpError(404, "资源不存在")
    private fun need(v: String?, msg: String) = v?.takeIf { it.isNotBlank() } ?: throw HttpError(422, msg)

    init {
        // ----- users & login -----
        on("GET", "users/:id") { c, v -> c.db.userOut(c.db.users.find1 { it.int("id") == v.id() }, c.me) }
        on("GET", "users/:id/statistics") { c, v -> c.db.stats(v.id()) }
        on("PUT", "users/:id") { c, v ->
            if (c.auth() != v.id()) throw HttpError(403, "无权修改")
            val u = c.db.user(v.id())!!
            c.body.entrySet().filter { it.key !in setOf("id", "statistics", "is_followed") }.forEach { u.add(it.key, it.value) }
            c.db.userOut(u, c.me)
        }
        on("DELETE", "users/:id") { c, v ->
            if (c.auth() != v.id()) throw HttpError(403, "无权注销")
            c.db.users.removeIf { it.int("id") == v.id() }
            c.db.tokens.values.removeIf { it == v.id() }; c.db.refresh.values.removeIf { it == v.id() }
            true
        }
        on("GET", "app/user/login/captcha") { c, _ ->
            val id = "cap-" + c.db.nextId(); val code = (1000..9999).random().toString()
            c.db.captchas[id] = code
            val svg = "<svg xmlns='http://www.w3.org/2000/svg' width='120' height='40'><rect width='120' height='40' fill='#eef'/>" +
                "<text x='20' y='28' font-size='24' fill='#335'>$code</text></svg>"
            obj("captchaId" to id, "img" to "data:image/svg+xml;base64," + java.util.Base64.getEncoder().encodeToString(svg.toByteArray()))
        }
        on("POST", "app/user/login/smsCode") { c, _ ->
            val phone = need(c.arg("phone"), "请输入手机号")
            val cap = c.arg("captchaId")
            if (cap != null && c.db.captchas.remove(cap) != c.arg("code")) throw HttpError(422, "图片验证码错误")
            sendCode(c.db, phone, "短信")
        }
        on("POST", "app/user/login/emailCode") { c, _ -> sendCode(c.db, need(c.arg("email"), "请输入邮箱"), "邮件") }
        on("POST", "app/user/login/phone") { c, _ -> loginBy(c, "mobile", need(c.arg("phone"), "请输入手机号"), c.arg("smsCode") ?: c.arg("code")) }
        on("POST", "app/user/login/email") { c, _ -> loginBy(c, "email", need(c.arg("email"), "请输入邮箱"), c.arg("code") ?: c.arg("emailCode")) }
        on("POST", "app/user/login/refreshToken") { c, _ ->
            val uid = c.db.refresh.remove(c.arg("refreshToken") ?: "") ?: throw HttpError(401, "refresh token invalid")
            c.db.login(c.db.user(uid)!!)
        }
        on("POST", "push/token") { c, _ -> record(c, "push", c.body.apply { addProperty("user_id", c.auth()) }); true }

        // ----- home -----
        on("GET", "home/banners") { c, _ ->
            obj("banners" to c.db.banners, "recommended" to mostRead(c.db).take(5).map {
                obj("id" to it.int("id"), "title" to it.str("title"), "relative_time" to relativeTime(it.str("created_at")),
                    "source_name" to it.str("publisher_name"), "keyword" to it.str("keyword"))
            })
        }
        on("GET", "users/hot") { c, _ -> obj("users" to c.db.hotUsers.mapNotNull { c.db.user(it) }.map { c.db.userOut(it, c.me) }) }
        on("GET", "accounts") { c, _ ->
            val all = c.db.users.filter { it.bool("is_shenlan_account") }.map { c.db.userOut(it, c.me) }
            paged(c, all, "list").also { if (c.arg("page") == null) it.add("list", toJson(all)) }
        }
        on("GET", "site/privacy") { c, _ -> obj("content" to c.db.privacy) }
        on("GET", "site/agreement") { c, _ -> obj("content" to c.db.agreement) }
        on("GET", "notices") { c, _ -> paged(c, c.db.notices.sortedByDescending { it.str("created_at") }, "items") }
        on("GET", "areas") { c, _ -> c.db.areas }

        // ----- articles, dispatches, rss -----
        on("GET", "articles") { c, _ ->
            var l = c.db.articles.filter { (c.arg("status") ?: "published").let { s -> s.isEmpty() || it.status() == s } }
            c.arg("search")?.takeIf { it.isNotEmpty() }?.let { s -> l = l.filter { it.str("title").contains(s) || it.str("content").contains(s) } }
            l = when (c.arg("sort")) {
                "popular" -> l.sortedByDescending { it.int("views") + 10 * c.db.likeCount("article", it.int("id")) }
                "featured" -> l.sortedWith(compareByDescending<JsonObject> { it.bool("featured") }.thenByDescending { it.str("created_at") })
                "recommend" -> l.sortedByDescending { it.int("views") + 5 * c.db.likeCount("article", it.int("id")) + (if (it.bool("featured")) 1000 else 0) }
                else -> l.sortedByDescending { it.str("created_at") }
            }
            paged(c, l.map { c.db.articleOut(it, c.me) }, "data")
        }
        on("GET", "articles/:id") { c, v ->
            val a = c.db.articles.find1 { it.int("id") == v.id() }
            a.addProperty("views", a.int("views") + 1)
            c.db.articleOut(a, c.me)
        }
        on("GET", "dispatches") { c, _ ->
            var l = c.db.dispatches.filter { it.status() == (c.arg("status") ?: "published") }
            c.arg("is_major")?.let { m -> if (m == "1" || m == "true") l = l.filter { it.bool("is_major") } }
            paged(c, l.sortedByDescending { it.str("created_at") }.map { c.db.dispatchOut(it, c.me) }, "data")
        }
        on("GET", "dispatches/:id") { c, v -> c.db.dispatchOut(c.db.dispatches.find1 { it.int("id") == v.id() }.also { it.addProperty("view_count", it.int("view_count") + 1) }, c.me) }
        on("GET", "rss/sources") { c, _ -> c.db.rssSources.map { s -> s.deepCopy().apply { addProperty("total_articles", c.db.rssArticles.count { it.str("source") == s.str("slug") }) } } }
        on("GET", "rss/articles") { c, _ ->
            val src = c.arg("source")?.takeIf { it.isNotEmpty() }
            paged(c, c.db.rssArticles.filter { src == null || it.str("source") == src }.sortedByDescending { it.str("published_at") }.map { rssOut(c, it) }, "items")
        }
        on("GET", "rss/articles/:id") { c, v ->
            val a = c.db.rssArticles.find1 { it.int("id") == v.id() }
            a.addProperty("view_count", a.int("view_count") + 1)
            obj("article" to rssOut(c, a), "related_articles" to c.db.rssArticles.filter { it.str("source") == a.str("source") && it !== a }.take(5).map {
                obj("id" to it.int("id"), "title" to it.str("title"), "cover_image" to it.str("cover_image"), "published_at" to it.str("published_at"))
            })
        }

        // ----- likes, bookmarks, comments, interactions -----
        for ((name, set) in listOf("likes" to { d: Db -> d.likes }, "bookmarks" to { d: Db -> d.bookmarks })) {
            on("POST", "$name/:type/:id") { c, v -> val k = Triple(c.auth(), v["type"]!!, v.id()); target(c.db, k.second, k.third); if (k !in set(c.db)) set(c.db) += k; state(c.db, name, k) }
            on("DELETE", "$name/:type/:id") { c, v -> val k = Triple(c.auth(), v["type"]!!, v.id()); set(c.db).remove(k); state(c.db, name, k) }
        }
        on("GET", "comments") { c, _ ->
            val t = c.arg("commentable_type") ?: ""; val id = c.arg("commentable_id")?.toDoubleOrNull()?.toInt() ?: 0
            paged(c, c.db.comments.filter { it.str("type") == t && it.int("target_id") == id }.reversed()
                .map { it.deepCopy().apply { add("author", c.db.authorOut(it.int("user_id"), c.me)) } }, "data")
        }
        on("POST", "comments") { c, _ ->
            val t = need(c.arg("commentable_type"), "参数错误"); val id = need(c.arg("commentable_id"), "参数错误").toDouble().toInt()
            target(c.db, t, id)
            obj("id" to c.db.nextId(), "type" to t, "target_id" to id, "user_id" to c.auth(), "content" to need(c.arg("content"), "请输入评论内容"),
                "created_at" to now()).also { c.db.comments += it }
        }
        on("GET", "me/interactions") { c, _ ->
            val me = c.auth(); val ct = c.arg("content_type") ?: "all"
            val src = if (c.arg("type") == "like") c.db.likes else c.db.bookmarks
            paged(c, src.filter { it.first == me && (ct == "all" || ct == it.second) }.reversed().mapNotNull { (_, t, id) ->
                val item = runCatching { target(c.db, t, id) }.getOrNull() ?: return@mapNotNull null
                obj("interactable_type" to t, "interactable_id" to id, "interactable" to item.deepCopy().apply {
                    if (t == "post") { add("author", c.db.authorOut(item.int("author_id"), me)); addProperty("featured_image", item.getAsJsonArray("images")?.firstOrNull()?.asString ?: "") }
                })
            }, "data")
        }

        // ----- posts (circle) -----
        on("GET", "posts") { c, _ -> paged(c, feed(c, c.db.posts.filter { visible(c, it) }), "items") }
        on("GET", "posts/following") { c, _ -> val me = c.auth(); paged(c, feed(c, c.db.posts.filter { p -> visible(c, p) && c.db.followed(me, p.int("author_id")) }), "items") }
        on("GET", "me/posts") { c, _ ->
            val me = c.auth(); val t = c.arg("type") ?: "all"; val s = c.arg("status") ?: "published"
            paged(c, c.db.posts.filter { it.int("author_id") == me && it.str("status") == s && (t == "all" || t == "" || it.str("type") == t) }
                .sortedByDescending { it.int("id") }.map { c.db.postOut(it, me) }, "items")
        }
        on("POST", "posts") { c, _ ->
            val me = c.auth(); val type = c.arg("type") ?: "discussion"
            if (type != "repost" && c.arg("content").isNullOrBlank() && (c.body.getAsJsonArray("images")?.size() ?: 0) == 0) throw HttpError(422, "请输入内容")
            val p = obj("id" to c.db.nextId(), "type" to type, "title" to (c.arg("title") ?: ""), "content" to (c.arg("content") ?: ""),
                "images" to (c.body.get("images")?.takeIf { it.isJsonArray } ?: JsonArray()), "status" to (c.arg("status") ?: "published"),
                "image_type" to (c.arg("image_type") ?: ""), "visibility" to (c.arg("visibility")?.toDoubleOrNull()?.toInt() ?: 0),
                "author_id" to me, "created_at" to now(), "views" to 0, "is_ai_generated" to false,
                "source_type" to (c.arg("source_type")?.let { if (it == "article_share") "article" else "post" } ?: ""),
                "source_id" to (c.arg("source_id")?.toDoubleOrNull()?.toInt() ?: 0))
            c.db.posts += p; c.db.postOut(p, me)
        }
        on("POST", "posts/:id/repost") { c, v -> repost(c, "post", v.id()) }
        on("POST", "articles/:id/repost") { c, v -> repost(c, "article", v.id()) }
        on("GET", "posts/:id") { c, v ->
            val p = c.db.posts.find1 { it.int("id") == v.id() && visible(c, it) }
            p.addProperty("views", p.int("views") + 1); c.db.postOut(p, c.me)
        }
        on("DELETE", "posts/:id") { c, v ->
            val p = c.db.posts.find1 { it.int("id") == v.id() }
            if (p.int("author_id") != c.auth()) throw HttpError(403, "只能删除自己的内容")
            c.db.posts.remove(p); c.db.likes.removeIf { it.second == "post" && it.third == v.id() }; true
        }

        // ----- follows & profiles -----
        on("POST", "users/:id/follow") { c, v ->
            val me = c.auth(); val id = v.id(); c.db.user(id) ?: throw HttpError(404, "用户不存在")
            if (id == me) throw HttpError(422, "不能关注自己")
            if (!c.db.follows.remove(me to id)) c.db.follows += me to id
            obj("is_followed" to c.db.followed(me, id), "followers_count" to c.db.follows.count { it.second == id })
        }
        on("DELETE", "users/:id/follow") { c, v -> c.db.follows.remove(c.auth() to v.id()); obj("is_followed" to false) }
        on("GET", "me/followers") { c, _ -> val me = c.auth(); paged(c, c.db.follows.filter { it.second == me }.reversed().mapNotNull { c.db.user(it.first) }.map { c.db.userOut(it, me) }, "followers") }
        on("GET", "me/following") { c, _ -> val me = c.auth(); paged(c, c.db.follows.filter { it.first == me }.reversed().mapNotNull { c.db.user(it.second) }.map { c.db.userOut(it, me) }, "following") }
        on("GET", "users/:id/profile") { c, v ->
            val u = c.db.users.find1 { it.int("id") == v.id() }; val t = c.arg("content_type") ?: "all"
            obj("user" to c.db.userOut(u, c.me), "posts" to paged(c, feed(c, c.db.posts.filter { it.int("author_id") == v.id() && visible(c, it) && (t == "all" || it.str("type") == t) }), "items"))
        }

        // ----- verification, radar, feedback -----
        on("POST", "verifications") { c, _ -> need(c.arg("verification_type"), "请选择认证类型"); record(c, "verifications", c.body.apply { addProperty("user_id", c.auth()); addProperty("status", "pending") }) }
        on("GET", "radars") { c, _ -> val me = c.auth(); paged(c, c.db.records["radars"].orEmpty().filter { it.int("user_id") == me }.reversed(), "items") }
        on("DELETE", "radars/:id") { c, v -> val me = c.auth(); c.db.records["radars"]?.removeIf { it.int("user_id") == me && it.int("id") == v.id() } == true || throw HttpError(404, "关键字不存在") }
        on("POST", "radars") { c, _ -> need(c.arg("keyword") ?: c.arg("name"), "请输入关键字"); record(c, "radars", c.body.apply { addProperty("user_id", c.auth()) }) }
        on("POST", "feedbacks") { c, _ -> need(c.arg("content"), "请输入反馈内容"); record(c, "feedbacks", c.body.apply { addProperty("user_id", c.auth()) }) }

        // ----- AI -----
        on("POST", "ai/chat") { c, _ -> Ai.chat(c) }
        on("GET", "ai/hot-news") { c, _ ->
            obj("as_of" to java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(java.util.Date()), "topic" to (c.arg("topic") ?: "general"),
                "dispatches" to c.db.dispatches.filter { it.status() == "published" }.sortedWith(compareByDescending<JsonObject> { it.bool("is_major") }.thenByDescending { it.str("created_at") }).take(5).map {
                    obj("id" to it.int("id"), "type" to "dispatch", "title" to it.str("title"), "is_major" to it.bool("is_major"),
                        "view_count" to it.int("view_count"), "published_at" to it.str("created_at"), "path" to "/pages/articlePage/dispathDetail?id=" + it.int("id"))
                },
                "articles" to mostRead(c.db).take(5).map {
                    obj("id" to it.int("id"), "title" to it.str("title"), "cover" to it.str("featured_image"), "source" to it.str("publisher_name"), "published_at" to it.str("created_at"))
                })
        }
        // the home assistant's suggested questions: today's hot news first, then the most read published articles
        on("GET", "ai/suggestions") { c, _ ->
            obj("items" to listOf(obj("id" to "hot_news", "text" to "看看今日热点", "action" to "fetch_hot_news", "topic" to "general")) +
                mostRead(c.db).take(4).map {
                    obj("id" to "article_" + it.int("id"), "text" to "帮我解读：" + it.str("title"), "action" to "write", "topic" to "")
                })
        }
        on("GET", "ai/writing/styles") { c, _ -> c.db.styles }
        on("POST", "ai/writing/tasks") { c, _ ->
            val me = c.auth(); val input = need(c.arg("input_content"), "请输入写作内容")
            val style = c.db.styles.find1 { it.int("id") == (c.arg("style_id")?.toDoubleOrNull()?.toInt() ?: 0) }
            val t = obj("id" to c.db.nextId(), "user_id" to me, "style_id" to style.int("id"), "style" to style.str("name"), "input_content" to input,
                "status" to "pending", "generated_content" to null, "error_message" to null, "created_at" to now(), "t0" to System.currentTimeMillis())
            c.db.tasks += t; obj("task_id" to t.int("id"), "status" to "pending")
        }
        on("GET", "ai/writing/tasks/:id") { c, v -> task(c, c.db.tasks.find1 { it.int("id") == v.id() && it.int("user_id") == c.auth() }) }
        on("GET", "ai/writing/tasks") { c, _ -> val me = c.auth(); paged(c, c.db.tasks.filter { it.int("user_id") == me }.reversed().map { task(c, it) }, "items") }
        on("DELETE", "ai/writing/tasks/:id") { c, v -> val me = c.auth(); c.db.tasks.removeIf { it.int("id") == v.id() && it.int("user_id") == me } || throw HttpError(404, "记录不存在") }
        on("GET", "ai/conversations") { c, _ -> val me = c.auth(); paged(c, c.db.conversations.filter { it.int("user_id") == me }.sortedByDescending { it.str("last_active_at") }, "conversations") }
        on("POST", "ai/conversations") { c, _ ->
            val me = c.auth(); val cid = need(c.arg("conversation_id"), "缺少 conversation_id")
            val old = c.db.conversations.firstOrNull { it.int("user_id") == me && it.str("conversation_id") == cid }
            val conv = old ?: obj("id" to c.db.nextId(), "conversation_id" to cid, "user_id" to me, "created_at" to now()).also { c.db.conversations += it }
            conv.addProperty("title", c.arg("title") ?: "新对话"); conv.addProperty("last_active_at", now())
            listOf("provider", "model").forEach { k -> c.arg(k)?.let { conv.addProperty(k, it) } }
            c.body.getAsJsonArray("messages")?.takeIf { it.size() > 0 || old == null }?.let { conv.add("messages", it) }
            Reply(if (old == null) 201 else 200, "application/json; charset=utf-8", BackendServer.json(200, BackendServer.envelope(200, "success", conv)).bytes)
        }
        on("GET", "ai/conversations/:cid") { c, v -> val me = c.auth(); c.db.conversations.find1 { it.int("user_id") == me && it.str("conversation_id") == v["cid"] } }
        on("DELETE", "ai/conversations/:cid") { c, v -> val me = c.auth(); c.db.conversations.removeIf { it.int("user_id") == me && it.str("conversation_id") == v["cid"] } || throw HttpError(404, "会话不存在") }
        on("POST", "ai/image/generate") { c, _ -> Ai.image(c) }
        on("GET", "ai/image/history") { c, _ -> val me = c.auth(); paged(c, c.db.images.filter { it.int("user_id") == me }.reversed(), "list") }
        on("DELETE", "ai/image/history/:id") { c, v -> val me = c.auth(); c.db.images.removeIf { it.int("user_id") == me && it.str("id") == v["id"] } || throw HttpError(404, "记录不存在") }

        // ----- QR code images (the external api.qrserver.com): a plain stand-in, not a readable QR code: a size x size PNG
        // whose 16x16 cells are the bits of the SHA-256 of data -----
        on("GET", "v1/create-qr-code") { c, _ ->
            val bits = java.security.MessageDigest.getInstance("SHA-256").digest(need(c.arg("data"), "data is required").toByteArray())
            val n = (c.arg("size")?.substringBefore('x')?.toIntOrNull() ?: 200).coerceIn(16, 1000)
            val img = BufferedImage(n, n, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until n) for (y in 0 until n) {
                val k = y * 16 / n * 16 + x * 16 / n
                img.setRGB(x, y, if ((bits[k / 8].toInt() shr (k % 8)) and 1 == 1) 0 else 0xFFFFFF)
            }
            val out = ByteArrayOutputStream(); ImageIO.write(img, "png", out)
            Reply(200, "image/png", out.toByteArray())
        }

        // ----- upload, cloud objects -----
        on("POST", "upload") { c, _ ->
            c.auth()
            val (fields, file) = multipart(c.raw, c.headers["content-type"] ?: "")
            val (fname, type, bytes) = file ?: throw HttpError(422, "缺少文件")
            val name = "${c.db.nextId()}-" + fname.replace(Regex("[^A-Za-z0-9._-]"), "_")
            c.db.files[name] = type to bytes
            obj("url" to baseOf(c) + "/api/v2/files/" + name, "path" to "/files/$name", "mime_type" to type, "original_name" to fname,
                "size" to bytes.size, "type" to (fields["type"] ?: ""))
        }
        on("POST", "cloudobject/:name/:method") { c, v ->
            val res = when ("${v["name"]}.${v["method"]}") {
                "uniAiXCo.getTmpToken" -> obj("errCode" to 0, "token" to (c.token ?: ("tmp-" + java.util.UUID.randomUUID())), "expireTime" to System.currentTimeMillis() + 600000)
                else -> obj("errCode" to 0, "method" to v["method"], "args" to (c.bodyEl ?: JsonArray()))
            }
            BackendServer.json(200, res)
        }
    }

    fun baseOf(c: Call) = "http://" + (c.headers["host"] ?: "127.0.0.1")

    private fun sendCode(db: Db, to: String, via: String): JsonObject {
        val code = (100000..999999).random().toString()
        db.codes[to] = code
        println("[backend] ${via}验证码 -> $to: $code")
        return obj("sent" to true, "expires_in" to 300)
    }

    private fun loginBy(c: Call, field: String, who: String, code: String?): JsonObject {
        if (code.isNullOrEmpty() || c.db.codes[who] != code) throw HttpError(422, "验证码错误")
        c.db.codes.remove(who)
        val u = c.db.users.firstOrNull { it.str(field) == who } ?: obj("id" to c.db.nextId(), "username" to "u" + who.hashCode().toUInt(),
            "nickname" to "用户" + who.takeLast(4), "avatar" to "", field to who, "created_at" to now(), "is_active" to true).also { c.db.users += it }
        u.addProperty("last_login_at", now())
        return c.db.login(u)
    }

    private fun record(c: Call, kind: String, o: JsonObject): JsonObject {
        o.addProperty("id", c.db.nextId()); o.addProperty("created_at", now())
        c.db.records.getOrPut(kind) { mutableListOf() } += o
        return o
    }

    private fun target(db: Db, type: String, id: Int): JsonObject = when (type) {
        "post" -> db.posts; "dispatch" -> db.dispatches; "article", "shenlantong_article" -> db.articles; else -> db.rssArticles
    }.firstOrNull { it.int("id") == id } ?: throw HttpError(404, "内容不存在")

    private fun state(db: Db, name: String, k: Triple<Int, String, Int>) =
        if (name == "likes") obj("liked" to db.likes.contains(k), "like_count" to db.likeCount(k.second, k.third))
        else obj("bookmarked" to db.bookmarks.contains(k), "bookmark_count" to db.bookmarkCount(k.second, k.third))

    /** An item with no status is published. */
    private fun JsonObject.status() = str("status").ifEmpty { "published" }

    /** Published articles, most read first: home headlines and assistant suggestions. */
    private fun mostRead(db: Db) = db.articles.filter { it.status() == "published" }.sortedByDescending { it.int("views") }

    private fun visible(c: Call, p: JsonObject) = p.status() == "published" &&
        (p.int("visibility") == 0 || p.int("author_id") == c.me || (p.int("visibility") == 1 && c.db.followed(c.me, p.int("author_id"))))

    private fun feed(c: Call, l: List<JsonObject>): List<JsonElement> {
        var r = l
        c.arg("type")?.takeIf { it.isNotEmpty() && it != "all" }?.let { t -> r = r.filter { it.str("type") == t } }
        c.arg("image_type")?.takeIf { it.isNotEmpty() }?.let { t -> r = r.filter { it.str("image_type") == t } }
        c.arg("days")?.toIntOrNull()?.let { d ->
            val since = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(System.currentTimeMillis() - d * 86400000L))
            r = r.filter { it.str("created_at") >= since }
        }
        r = if (c.arg("sort") == "hot") r.sortedByDescending { c.db.likeCount("post", it.int("id")) * 10 + it.int("views") + c.db.comments.count { x -> x.str("type") == "post" && x.int("target_id") == it.int("id") } * 5 }
        else r.sortedByDescending { it.int("id") }
        return r.map { c.db.postOut(it, c.me) }
    }

    private fun repost(c: Call, type: String, id: Int): JsonObject {
        val me = c.auth(); target(c.db, type, id)
        val p = obj("id" to c.db.nextId(), "type" to "repost", "title" to "", "content" to (c.arg("content") ?: ""), "images" to JsonArray(),
            "status" to "published", "visibility" to 0, "author_id" to me, "created_at" to now(), "views" to 0, "source_type" to type, "source_id" to id)
        c.db.posts += p; return c.db.postOut(p, me)
    }

    private fun rssOut(c: Call, a: JsonObject) = a.deepCopy().apply {
        val s = c.db.rssSources.firstOrNull { it.str("slug") == a.str("source") }
        add("source", s?.deepCopy() ?: obj("name" to a.str("source"), "slug" to a.str("source")))
    }

    private fun task(c: Call, t: JsonObject): JsonObject {
        if (t.str("status") != "completed" && System.currentTimeMillis() - t.get("t0").asLong > 1500) {
            t.addProperty("status", "completed"); t.addProperty("generated_content", Ai.write(t.str("style"), t.str("input_content")))
        } else if (t.str("status") == "pending") t.addProperty("status", "processing")
        return t.deepCopy().apply { remove("t0"); add("style", obj("id" to t.int("style_id"), "name" to t.str("style"))) }
    }
}

/** Stand-ins for the AI services: answers are computed from the request text. */
object Ai {
    fun answer(question: String): String {
        val q = question.trim()
        val chars = q.count { !it.isWhitespace() }
        val words = Regex("[\\u4e00-\\u9fa5]{2,4}|[A-Za-z]+").findAll(q).map { it.value }.distinct().take(3).toList()
        return "您的问题是：「$q」（共${chars}字）。\n\n要点：" + (if (words.isEmpty()) "无" else words.joinToString("、")) +
            "。\n\n倒序复述：" + q.reversed()
    }

    fun write(style: String, input: String) = "【$style】" + input.lines().first().take(20) + "\n\n" +
        input.split(Regex("[。！？\\n]")).filter { it.isNotBlank() }.mapIndexed { i, s -> "${i + 1}. ${s.trim()}。" }.joinToString("\n") +
        "\n\n（共${input.length}字，按「$style」风格整理）"

    private fun lastUser(msgs: JsonArray?): String = msgs?.map { it.asJsonObject }?.lastOrNull { it.str("role") == "user" }?.let { m ->
        val ct = m.get("content")
        if (ct != null && ct.isJsonArray) ct.asJsonArray.map { it.asJsonObject }.filter { it.str("type") == "text" }.joinToString("") { it.str("text") } else m.str("content")
    } ?: ""

    fun chat(c: Call): JsonObject {
        val q = lastUser(c.body.getAsJsonArray("messages"))
        val cid = c.arg("conversation_id")?.takeIf { it.isNotEmpty() } ?: "conv-" + c.db.nextId()
        return obj("conversation_id" to cid, "choices" to listOf(obj("index" to 0, "message" to obj("role" to "assistant", "content" to answer(q)))))
    }

    /** Code fences in the question come back as the answer's code blocks. */
    private fun codeAnswer(q: String): String? {
        val blocks = Regex("```([\\w+#-]*)\\n([\\s\\S]*?)```").findAll(q).toList()
        if (blocks.isEmpty()) return null
        return "您发来的代码共 ${blocks.size} 段：\n\n" + blocks.joinToString("\n\n") { "```" + it.groupValues[1] + "\n" + it.groupValues[2].trimEnd('\n') + "\n```" } + "\n"
    }

    fun completions(c: Call): Reply {
        if (c.me == null) return BackendServer.json(401, obj("error" to obj("code" to "unauthorized", "message" to "请先登录后使用AI功能")))
        val msgs = c.body.getAsJsonArray("messages")
        val q = lastUser(msgs)
        if (q.contains("敏感词")) return BackendServer.json(200, obj("error" to obj("code" to "data_inspection_failed", "message" to "data inspection failed")))
        val text = if (q.contains("概括这段对话的主题")) {
            lastUser(JsonArray().apply { msgs?.filter { it.asJsonObject.str("role") == "user" }?.dropLast(1)?.forEach(::add) }).take(10).ifEmpty { "新对话" }
        } else codeAnswer(q) ?: answer(q)
        val model = c.arg("model") ?: "stand-in"
        if (c.body.get("stream")?.asBoolean != true) {
            // the app reads only "data: " lines, also when it asks without stream
            val one = BackendServer.json(200, obj("id" to "cmpl-" + c.db.nextId(), "model" to model, "choices" to listOf(obj("index" to 0, "message" to obj("role" to "assistant", "content" to text), "finish_reason" to "stop")))).bytes.toString(Charsets.UTF_8)
            // An OpenAI-compatible service answers a non-streaming request with a single plain
            // JSON completion. This route always sends Server-Sent Events instead: the whole
            // completion goes in one data line, followed by data: [DONE].
            return Reply(200, "text/event-stream; charset=utf-8", "data: $one\n\ndata: [DONE]\n\n".toByteArray())
        }
        val sb = StringBuilder()
        // Each streamed chunk carries only model and choices with a delta. OpenAI-style chunks
        // also carry id, object and created, and no chunk here sets finish_reason.
        fun chunk(k: String, s: String) = sb.append("data: ").append(BackendServer.json(200, obj("model" to model, "choices" to listOf(obj("index" to 0, "delta" to obj(k to s))))).bytes.toString(Charsets.UTF_8)).append("\n\n")
        if (model.contains("think") || model.contains("r1")) chunk("reasoning_content", "先理解问题「" + q.take(20) + "」，再作答。")
        text.chunked(6).forEach { chunk("content", it) }
        sb.append("data: [DONE]\n\n")
        return Reply(200, "text/event-stream; charset=utf-8", sb.toString().toByteArray())
    }

    fun image(c: Call): JsonObject {
        val me = c.auth(); val prompt = c.arg("prompt")?.takeIf { it.isNotBlank() } ?: throw HttpError(422, "请输入描述")
        val n = (c.arg("n")?.toDoubleOrNull()?.toInt() ?: 1).coerceIn(1, 4)
        val urls = (0 until n).map { i ->
            val img = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
            val g = img.createGraphics()
            val h = (prompt + i).hashCode()
            g.color = Color(h and 0xFFFFFF); g.fillRect(0, 0, 256, 256)
            g.color = Color(h.inv() and 0xFFFFFF)
            prompt.forEachIndexed { k, ch -> g.fillOval((ch.code * 37 + k * 53) % 224, (ch.code * 91 + k * 29) % 224, 16 + ch.code % 32, 16 + ch.code % 32) }
            g.dispose()
            val out = ByteArrayOutputStream(); ImageIO.write(img, "png", out)
            val name = "ai-${c.db.nextId()}.png"; c.db.files[name] = "image/png" to out.toByteArray()
            Routes.baseOf(c) + "/api/v2/files/" + name
        }
        val rec = obj("id" to "img-" + c.db.nextId(), "user_id" to me, "prompt" to prompt, "size" to (c.arg("size") ?: "256x256"),
            "style" to (c.arg("style") ?: ""), "images" to urls, "createdAt" to System.currentTimeMillis())
        c.db.images += rec
        return rec
    }
}
