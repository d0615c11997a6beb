// Stand-in for the uni-app x runtime: request/uploadFile/downloadFile over real HTTP, off the main thread.
// Setting: system property `uniapp.server` (e.g. http://127.0.0.1:8765) replaces scheme+host of every absolute URL.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import uts.sdk.modules.DCloudUniNetwork.ChunkReceivedResult
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.NetTask
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadProgressResult
import uts.sdk.modules.DCloudUniNetwork.UploadTask

/** With `uniapp.server` set, an absolute http(s) URL keeps its path and query on that server; else it is unchanged. */
fun hostUrl(url: String): String {
    // Unlike uni-app x, which sends a request to the URL as given, this stub moves every absolute
    // http(s) URL onto the server named by the uniapp.server system property whenever that
    // property is set.
    val server = System.getProperty("uniapp.server")?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: return url
    val m = Regex("^https?://[^/?#]*", RegexOption.IGNORE_CASE).find(url) ?: return url
    return server + url.substring(m.range.last + 1)
}

/** Kotlin-safe header field names back to header names: a trailing `_<digits>` is dropped, then `_` becomes `-`. */
internal fun headerName(field: String) = field.replace(Regex("_\\d+$"), "").replace('_', '-')

private fun jsText(v: Any?): String = if (v is String) v else JSON.stringify(v)

/** Key/value pairs of a JS-like object (UTSJSONObject, DTO, Map), nulls dropped. */
internal fun pairsOf(o: Any?): List<Pair<String, Any>> = when (o) {
    null -> emptyList()
    is UTSObject -> o.toMap().entries.mapNotNull { (k, v) -> v?.let { k to it } }
    is kotlin.collections.Map<*, *> -> o.entries.mapNotNull { (k, v) -> v?.let { k.toString() to it } }
    else -> pairsOf(JSON.parseTree(JSON.stringify(o)))
}

private fun headersOf(h: Any?) = pairsOf(h).map { (k, v) -> headerName(k) to jsText(v) }

private class HttpResult(val status: Int, val headers: UTSJSONObject, val body: ByteArray)

private fun open(url: String, method: String, headers: List<Pair<String, String>>, task: NetTask): HttpURLConnection {
    if (task.aborted) throw IOException("abort")
    val c = URL(hostUrl(url)).openConnection() as HttpURLConnection
    c.requestMethod = method
    /**
     * The connect and read timeouts are fixed here and no timeout option is read, while uni-app x
     * applies the timeout passed in the request or upload options.
     */
    c.connectTimeout = 15000
    c.readTimeout = 60000
    headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
    task.conn = c
    return c
}

/** Reads the answer; with [onChunk], hands on each read as it arrives (cut at whole UTF-8 sequences). */
private fun readAll(c: HttpURLConnection, onChunk: ((ByteArray) -> Unit)? = null): HttpResult {
    val code = c.responseCode
    val hs = UTSJSONObject()
    c.headerFields.forEach { (k, v) -> if (k != null) hs[k] = v.joinToString(",") }
    val out = ByteArrayOutputStream()
    var carry = ByteArray(0)
    (if (code >= 400) c.errorStream else c.inputStream)?.use { input ->
        val buf = ByteArray(8192)
        while (true) {
            val n = input.read(buf)
            if (n < 0) break
            out.write(buf, 0, n)
            if (onChunk != null) {
                val all = carry + buf.copyOf(n)
                val cut = utf8Cut(all)
                carry = all.copyOfRange(cut, all.size)
                if (cut > 0) onChunk(all.copyOf(cut))
            }
        }
    }
    if (onChunk != null && carry.isNotEmpty()) onChunk(carry)
    return HttpResult(code, hs, out.toByteArray())
}

private fun utf8Cut(b: ByteArray): Int {
    var i = b.size - 1
    while (i >= 0 && b.size - i <= 3 && (b[i].toInt() and 0xC0) == 0x80) i--
    if (i < 0) return b.size
    val lead = b[i].toInt() and 0xFF
    val need = when { lead >= 0xF0 -> 4; lead >= 0xE0 -> 3; lead >= 0xC0 -> 2; else -> 1 }
    return if (b.size - i >= need) b.size else i
}

private fun failMsg(api: String, e: Throwable, task: NetTask): Pair<Int, String> = when {
    task.aborted -> 600003 to "$api:fail abort"
    e is SocketTimeoutException -> 5 to "$api:fail timeout"
    e is java.net.MalformedURLException -> 600009 to "$api:fail invalid url"
    else -> 602001 to "$api:fail " + (e.message ?: e.javaClass.simpleName)
}

private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
private fun formEncode(data: Any?) = pairsOf(data).joinToString("&") { (k, v) -> enc(k) + "=" + enc(jsText(v)) }

/** The answer as uni gives it: UTSJSONObject/UTSArray when the text is a JSON object/array, else the text. */
internal fun parseBody(bytes: ByteArray, responseType: String?): Any {
    if (responseType == "arraybuffer") return ArrayBuffer(bytes)
    val text = String(bytes, Charsets.UTF_8)
    val t = text.trim()
    if (t.startsWith("{") || t.startsWith("[")) try { return JSON.parseTree(t) ?: text } catch (_: Exception) { }
    return text
}

@Suppress("UNCHECKED_CAST")
fun <T> request(options: RequestOptions<T>): RequestTask {
    val task = RequestTask()
    val method = (options.method ?: "GET").uppercase()
    val headers = headersOf(options.header).toMutableList()
    val ct = headers.firstOrNull { it.first.equals("Content-Type", true) }?.second
        ?: "application/json".also { headers.add("Content-Type" to it) }
    var url = options.url
    val data = options.data
    if (method == "GET" && data != null && data !is String)
        formEncode(data).takeIf { it.isNotEmpty() }?.let { url += (if ('?' in url) "&" else "?") + it }
    val body: ByteArray? = if (method == "GET") null else when (data) {
        null -> null
        is String -> data.toByteArray()
        is ArrayBuffer -> data.bytes
        else -> (if (ct.contains("x-www-form-urlencoded")) formEncode(data) else JSON.stringify(data)).toByteArray()
    }
    val onChunk: ((ByteArray) -> Unit)? = if (options.stream == true) { bytes ->
        HostLoop.post { if (!task.aborted) task.chunkListeners.toList().forEach { it(ChunkReceivedResult(ArrayBuffer(bytes))) } }
    } else null
    HostLoop.offThread({
        val c = open(url, method, headers, task)
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body) } }
        readAll(c, onChunk)
    }) { r ->
        val res = r.getOrNull()
        if (res != null && !task.aborted) {
            // Only success or fail runs here and options.complete is never called, whereas uni-app
            // x calls complete after either one.
            options.success?.invoke(RequestSuccess(parseBody(res.body, options.responseType) as T, res.status, res.headers))
        } else {
            val (code, msg) = failMsg("request", r.exceptionOrNull() ?: IOException("abort"), task)
            options.fail?.invoke(RequestFail(code, msg))
        }
    }
    return task
}

internal fun localPath(p: String) = p.removePrefix("file://")

private fun mimeOf(name: String) = when (name.substringAfterLast('.', "").lowercase()) {
    "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
    else -> "application/octet-stream"
}

fun uploadFile(options: UploadFileOptions): UploadTask {
    val task = UploadTask()
    val file = File(localPath(options.filePath ?: ""))
    val form = pairsOf(options.formData)
    val boundary = "----UniHostBoundary" + System.nanoTime()
    val headers = headersOf(options.header).filter { !it.first.equals("Content-Type", true) } +
        ("Content-Type" to "multipart/form-data; boundary=$boundary")
    fun progress(sent: Long, total: Long) = HostLoop.post {
        val p = UploadProgressResult((sent * 100 / total).toInt(), sent, total)
        task.progressListeners.toList().forEach { it(p) }
    }
    HostLoop.offThread({
        if (!file.isFile) throw IOException("file not found: ${file.path}")
        val head = buildString {
            for ((k, v) in form) append("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n${jsText(v)}\r\n")
            append("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name ?: "file"}\"; filename=\"${file.name}\"\r\n")
            append("Content-Type: ${mimeOf(file.name)}\r\n\r\n")
        }.toByteArray()
        val tail = "\r\n--$boundary--\r\n".toByteArray()
        val total = head.size + file.length() + tail.size
        val c = open(options.url, "POST", headers, task)
        c.doOutput = true
        c.setFixedLengthStreamingMode(total)
        c.outputStream.use { out ->
            out.write(head)
            var sent = head.size.toLong()
            var last = -1L
            file.inputStream().use { input ->
                val buf = ByteArray(16384)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    out.write(buf, 0, n)
                    sent += n
                    if (sent * 100 / total != last) { last = sent * 100 / total; progress(sent, total) }
                }
            }
            out.write(tail)
        }
        progress(total, total)
        readAll(c)
    }) { r ->
        val res = r.getOrNull()
        // As in request, complete is never called here, unlike uni-app x.
        if (res != null && !task.aborted) options.success?.invoke(UploadFileSuccess(String(res.body, Charsets.UTF_8), res.status))
        else failMsg("uploadFile", r.exceptionOrNull() ?: IOException("abort"), task).let { (code, msg) -> options.fail?.invoke(UploadFileFail(code, msg)) }
    }
    return task
}

/** GETs [url] (through [hostUrl]) into a new file in the app's cache dir; off the main thread only. */
internal fun downloadTo(url: String, task: NetTask = NetTask()): Pair<Int, File> {
    val res = readAll(open(url, "GET", emptyList(), task))
    val ext = Regex("\\.([A-Za-z0-9]{1,5})$").find(URL(url).path)?.value ?: ""
    val f = File.createTempFile("download", ext, UTSAndroid.getAppContext()!!.cacheDir)
    f.writeBytes(res.body)
    return res.status to f
}

/**
 * uni-app x returns a DownloadTask from downloadFile, with abort and progress listeners; this stub
 * returns nothing and calls no complete callback.
 */
fun downloadFile(options: DownloadFileOptions) {
    val task = NetTask()
    HostLoop.offThread({ downloadTo(options.url, task) }) { r ->
        val res = r.getOrNull()
        if (res != null) options.success?.invoke(DownloadFileSuccess(res.second.absolutePath, res.first))
        else failMsg("downloadFile", r.exceptionOrNull()!!, task).let { (code, msg) -> options.fail?.invoke(DownloadFileFail(code, msg)) }
    }
}
