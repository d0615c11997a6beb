/*
 * Sends API requests. Each call builds the full URL with its query string, adds the bearer token
 * and unwraps the server envelope. A 401 starts one token refresh, shared by every request waiting
 * on it, and then a single resend. A failed refresh logs the user out.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

private const val REFRESH_TOKEN_URL = "/app/user/login/refreshToken"

// 正在进行的刷新令牌请求，并发的 401 共用一次
private var refreshing: UTSPromise<String>? = null

private fun refreshToken(): UTSPromise<String> {
    return refreshing ?: user.refreshToken().also { p ->
        refreshing = p
        // The shared promise is cleared on either outcome, so the next 401 starts a fresh refresh.
        p.then(fun(_: String) { refreshing = null }, fun(_: Any?) { refreshing = null })
    }
}

// 带令牌的请求头
internal fun authHeader(header: Any? = null): UTSJSONObject {
    val h = UTSJSONObject()
    if (header is UTSObject) for ((k, v) in header.toMap()) h[k] = v
    val token = user.token
    // An empty or null token sends no Authorization header, and a caller header of that name is
    // then kept.
    if (token != null && token != "") h["Authorization"] = "Bearer " + token
    return h
}

private fun fullUrl(options: RequestOptions__1): String {
    var url = options.url
    // Relative URLs are joined to config.baseUrl with no separator added, so one side must carry
    // the slash.
    if (!url.startsWith("http://") && !url.startsWith("https://")) url = config.baseUrl + url
    val params = options.params
    if (params is UTSObject) {
        // Null params are dropped. Example: {page: 2, q: "a b"} appends ?page=2&q=a%20b, or
        // &page=2&q=a%20b when the URL already has a query.
        val qs = params.toMap().entries.filter { it.value != null }.joinToString("&") { (k, v) ->
            encodeURIComponent(k)!! + "=" + encodeURIComponent(if (v is String) v else v.toString())!!
        }
        if (qs != "") url += (if (url.contains("?")) "&" else "?") + qs
    }
    return url
}

private fun send(options: RequestOptions__1, retry: Boolean, resolve: (Any?) -> Unit, reject: (Any?) -> Unit) {
    uni_request<Any>(RequestOptions(url = fullUrl(options), method = options.method ?: "GET", header = authHeader(options.header), data = options.data,
        success = fun(res) {
            val body = res.data
            // Only an object body with a code key counts as an envelope; anything else resolves as
            // the raw body.
            val envelope = if (body is UTSJSONObject && body.toMap().containsKey("code")) body else null
            val code = envelope?.getNumber("code")
            val status = res.statusCode.toInt()
            val message = envelope?.getString("message")
            // 令牌过期：刷新一次后重发，刷新失败则退出登录
            if ((status == 401 || code?.toInt() == 401) && retry && !options.url.endsWith(REFRESH_TOKEN_URL)) {
                refreshToken().then(fun(_: String) {
                    send(options, false, resolve, reject)
                }).`catch`(fun(_: Any?) {
                    user.logout()
                    reject(Response(401, message ?: t("登录已过期，请重新登录"), null))
                })
                return
            }
            // Success needs an HTTP 2xx status and an envelope code of 200, 0 or none. Example:
            // HTTP 200 with code 500 rejects with code 500.
            if (status in 200..299 && (code == null || code.toInt() == 200 || code.toInt() == 0)) {
                resolve(if (envelope != null) envelope["data"] else body)
            } else {
                reject(Response(code ?: status, message ?: t("服务异常"), envelope?.get("data")))
            }
        },
        fail = fun(err) {
            // Network failures reject with the platform's error code and message.
            reject(Response(err.errCode, err.errMsg, null))
        }
    ))
}

// 请求接口：解开 {code, message, data}，成功返回 data，失败返回 Response
fun request(options: RequestOptions__1): UTSPromise<Any?> {
    return UTSPromise(fun(resolve, reject) {
        send(options, true, resolve, reject)
    })
}
