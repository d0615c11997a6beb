/*
 * Wraps uni page navigation. push resolves a target to a registered route and sends users who are
 * not logged in to the login page for auth routes. It builds the URL with an encoded query and
 * uses switchTab for tab pages, or the requested mode otherwise. Values that cannot travel in a
 * URL keep their types: they are parked in pending and attached to the new page entry, either in
 * the success callback or by that page's first params call, whichever comes first.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.PageEntry
import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import java.util.WeakHashMap

open class Router {
    // 每个打开的页面收到的参数（query 与 params 合并，保留原类型）
    private val pageParams = WeakHashMap<PageEntry, UTSJSONObject>()
    /**
     * Target path and typed data of the navigation in flight. Only one is held, so a second push
     * before the first lands replaces it.
     */
    private var pending: Pair<String, UTSJSONObject>? = null

    // 当前页面路径，如 "/pages/index/home"
    open fun path(): String {
        val e = PageStack.current ?: return ""
        return "/" + e.route.path
    }

    open fun params(): UTSJSONObject {
        val e = PageStack.current ?: return UTSJSONObject()
        // Weak keys let the entries of closed pages be dropped with them; the first call for a
        // page builds its object and caches it.
        pageParams[e]?.let { return it }
        val o = UTSJSONObject()
        for ((k, v) in e.query) o[k] = v
        val p = pending
        // Pending data is taken only when its path matches this page, so a page opened some other
        // way never gets it.
        if (p != null && p.first == e.route.path) {
            pending = null
            for ((k, v) in p.second.toMap()) o[k] = v
        }
        pageParams[e] = o
        return o
    }

    private fun isAuth(route: PageRoute?): Boolean {
        if (route == null) return false
        val styleMeta = route.style?.get("meta") as? UTSJSONObject
        // An auth flag in the route meta or in the style's meta counts, and only the boolean true
        // does.
        return route.meta?.get("isAuth") == true || styleMeta?.get("isAuth") == true
    }

    open fun push(options: PushOptions) {
        // The first non-null of url, route, name and path wins; an empty string stops the push.
        val target = options.url ?: options.route ?: options.name ?: options.path
        if (target == "") return
        val path = PageStack.resolve(target).first
        val route = PageStack.routes[path]
        // An explicit isAuth overrides the route's flag, even when it is false.
        if ((options.isAuth ?: isAuth(route)) && !user.isLoggedIn()) {
            login()
            return
        }
        val query = UTSJSONObject()
        for (q in listOf(options.query, options.queryParams)) if (q != null) for ((k, v) in q.toMap()) if (v != null) query[k] = v
        // Any query already in the target is kept after the resolved path, and the encoded query
        // is then appended with &.
        var url = "/" + path + (if (target.contains("?")) target.substring(target.indexOf("?")) else "")
        val qs = query.toMap().entries.joinToString("&") { (k, v) -> encodeURIComponent(k)!! + "=" + encodeURIComponent(if (v is String) v else v.toString())!! }
        if (qs != "") url += (if (url.contains("?")) "&" else "?") + qs
        val data = UTSJSONObject()
        for ((k, v) in query.toMap()) data[k] = v
        (options.params ?: options.options)?.let { for ((k, v) in it.toMap()) data[k] = v }
        pending = path to data
        val success = fun(res: Any?) {
            val p = pending
            val e = PageStack.current
            if (p != null && e != null && p.first == e.route.path) {
                pending = null
                val o = pageParams.getOrPut(e) { UTSJSONObject().also { for ((k, v) in e.query) it[k] = v } }
                for ((k, v) in p.second.toMap()) o[k] = v
            }
            options.success?.invoke(res)
        }
        val fail = fun(err: Any?) {
            pending = null
            options.fail?.invoke(err)
        }
        val complete = fun(res: Any) { options.complete?.invoke(res) }
        // Tab pages always use switchTab, which gets a URL without query, so tab targets receive
        // their data only through params().
        val mode = if (PageStack.tabBar.contains(path)) "switchTab" else (options.mode ?: "navigateTo")
        when (mode) {
            "switchTab" -> switchTab(SwitchTabOptions(url = "/" + path, success = success, fail = fail, complete = complete))
            "redirectTo" -> redirectTo(RedirectToOptions(url = url, success = success, fail = fail, complete = complete))
            "reLaunch" -> reLaunch(ReLaunchOptions(url = url, success = success, fail = fail, complete = complete))
            else -> navigateTo(NavigateToOptions(url = url, events = options.events, animationType = options.animationType, animationDuration = options.animationDuration, success = success, fail = fail, complete = complete))
        }
    }

    open fun to(path: String) {
        push(PushOptions(path))
    }

    // 返回上一页，没有上一页时回首页
    open fun back() {
        // With one page or none on the stack there is nothing to go back to.
        if (PageStack.stack.size <= 1) {
            home()
            return
        }
        navigateBack(NavigateBackOptions())
    }

    open fun home() {
        push(PushOptions("/" + (PageStack.tabBar.firstOrNull() ?: PageStack.entry)))
    }

    open fun login() {
        // On the login page nothing is pushed, so repeated auth checks do not stack login pages.
        if (path() == LOGIN_PATH) return
        navigateTo(NavigateToOptions(url = LOGIN_PATH))
    }

    companion object {
        const val LOGIN_PATH = "/pages/user/login"
    }
}

val router = Router()

@JvmName("getRouterInstance")
fun getRouter(): Router {
    return router
}
