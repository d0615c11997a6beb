// Stand-in for the uni-app x runtime: pages, page and app lifecycle hooks, and the page stack.
//
// App registration (called by the app's start code, then booted by io.dcloud.uniapp.host.Launcher):
//   defineApp(GenAppClass, listOf(PageRoute("pages/index/home", GenPagesIndexHomeClass, style = ...), ...),
//             tabBar = listOf("pages/index/home", ...), entry = "pages/index/home")
// Routes are page paths without a leading "/". The App component is mounted first (onLaunch, onShow), then the entry
// page is opened. Opening a page: props from the query → setup → onLoad(query) → onShow → onPageShow → render → onMounted → onReady.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.addHook
import io.dcloud.uniapp.vue.callHook
import io.dcloud.uniapp.vue.camelize
import io.dcloud.uniapp.vue.createComponent
import io.dcloud.uniapp.vue.unmountComponent
import io.dcloud.uniapp.vue.updateComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.decodeURIComponent

/**
 * Page adds no members to VueComponent in this stub, so the pages that getCurrentPages() returns
 * carry no route or options, unlike uni-app, where each page carries its route.
 */
open class Page(instance: ComponentInternalInstance, renderer: String? = null) : VueComponent(instance, renderer)

open class UniAppImpl()

open class OnLoadOptions : io.dcloud.uts.Map<String, String?>()
open class OnPageScrollOptions(val scrollTop: Number = 0)
open class OnBackPressOptions(val from: String = "backbutton")
open class OnLaunchOptions(val path: String = "", val query: UTSJSONObject = UTSJSONObject())
open class UniSwitchChangeEventDetail(var value: Boolean)
/**
 * This stub's change event carries only type and detail, unlike the uni-app x event, which also
 * has fields such as target, currentTarget and timeStamp, and methods such as stopPropagation.
 */
open class UniSwitchChangeEvent(value: Boolean) { var type = "change"; var detail = UniSwitchChangeEventDetail(value) }

fun onLoad(hook: (OnLoadOptions) -> Unit, target: GenericComponentInstance? = null) = addHook("load", hook, target)
fun onShow(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("show", hook, target)
fun onHide(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("hide", hook, target)
fun onReady(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("ready", hook, target)
fun onUnload(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("unload", hook, target)
fun onPageShow(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("pageShow", hook, target)
fun onPageHide(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("pageHide", hook, target)
fun onPageScroll(hook: (OnPageScrollOptions) -> Unit, target: GenericComponentInstance? = null) = addHook("pageScroll", hook, target)
fun onReachBottom(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("reachBottom", hook, target)
fun onPullDownRefresh(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("pullDownRefresh", hook, target)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, target: GenericComponentInstance? = null) = addHook("backPress", hook, target)
fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: GenericComponentInstance? = null) = addHook("launch", hook, target)
fun onAppShow(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("show", hook, target)
fun onAppHide(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("hide", hook, target)
fun onExit(hook: () -> Unit, target: GenericComponentInstance? = null) = addHook("exit", hook, target)

class PageRoute(val path: String, val component: CreateVueComponent, val meta: UTSJSONObject? = null, val style: UTSJSONObject? = null)

/** An open page: its route, URL, query and mounted instance. */
class PageEntry internal constructor(val route: PageRoute, val url: String, val query: OnLoadOptions, internal val host: VNode) {
    val instance: ComponentInternalInstance get() = host.component!!
    val page: VueComponent? get() = instance.proxy
    val root: VNode? get() = host.rendered.firstOrNull()
    var title: String? = route.style?.getString("navigationBarTitleText")
}

fun defineApp(app: CreateVueComponent?, routes: List<PageRoute>, tabBar: List<String> = emptyList(), entry: String? = null) {
    PageStack.appComponent = app
    PageStack.routes.clear()
    for (r in routes) PageStack.routes[r.path.trimStart('/')] = r
    PageStack.tabBar = tabBar.map { it.trimStart('/') }
    PageStack.entry = (entry ?: routes.firstOrNull()?.path ?: "").trimStart('/')
}

val appVm: Any? get() = PageStack.app?.proxy

fun getCurrentPages(): UTSArray<Page> = UTSArray<Page>().also { a -> PageStack.stack.forEach { e -> (e.instance.proxy as? Page)?.let { a.add(it) } } }

object PageStack {
    var appComponent: CreateVueComponent? = null
        internal set
    val routes = LinkedHashMap<String, PageRoute>()
    var tabBar: List<String> = emptyList()
        internal set
    var entry: String = ""
        internal set
    var app: ComponentInternalInstance? = null
        private set
    private var appHost: VNode? = null
    val stack = ArrayList<PageEntry>()
    private val tabs = LinkedHashMap<String, PageEntry>()

    val current: PageEntry? get() = stack.lastOrNull()

    fun isDefined() = routes.isNotEmpty()

    /** Launches the App component (onLaunch, onShow) and opens the entry page. The App is mounted once and, like the
     *  app's top-level values, lives as long as the process: what its onLaunch creates keeps working on the next launch. */
    fun launch() {
        val a = appComponent
        if (a != null && appHost?.type !== a) {
            app?.let { callHook(it, "exit"); unmountComponent(it) }
            val host = _cV(a)
            val inst = createComponent(host, null)
            app = inst
            appHost = host
            updateComponent(inst)
        }
        if (a != null) app?.let { callHook(it, "launch", OnLaunchOptions(entry)); callHook(it, "show") }
        reLaunch("/" + entry)
    }

    /** Unloads every page and hides the App, so a new launch starts from the entry page. */
    fun reset() {
        for (p in stack.reversed() + tabs.values.filter { t -> stack.none { it === t } }) unload(p)
        stack.clear(); tabs.clear()
        app?.let { callHook(it, "hide") }
    }

    fun resolve(url: String): Pair<String, OnLoadOptions> {
        val q = url.indexOf('?')
        var path = (if (q >= 0) url.substring(0, q) else url)
        if (!path.startsWith("/") && current != null) {
            val base = current!!.route.path.substringBeforeLast('/', "").split('/').filter { it.isNotEmpty() }.toMutableList()
            for (part in path.split('/')) when (part) { "", "." -> {}; ".." -> base.removeLastOrNull(); else -> base.add(part) }
            path = base.joinToString("/")
        }
        path = path.trimStart('/')
        val opts = OnLoadOptions()
        if (q >= 0) for (kv in url.substring(q + 1).split('&')) {
            if (kv.isEmpty()) continue
            val i = kv.indexOf('=')
            val k = if (i >= 0) kv.substring(0, i) else kv
            val v = if (i >= 0) kv.substring(i + 1) else ""
            opts[decodeURIComponent(k) ?: k] = decodeURIComponent(v) ?: v
        }
        return path to opts
    }

    internal fun routeOf(path: String): PageRoute = routes[path] ?: throw NavError("page `/$path` is not found")

    private fun open(url: String): PageEntry {
        val (path, query) = resolve(url)
        val route = routeOf(path)
        // The query parameters that the page declares as props are handed to them
        val host = _cV(route.component, query.filterKeys { camelize(it) in route.component.def.props })
        val inst = createComponent(host, app)
        val e = PageEntry(route, url, query, host)
        stack.add(e)
        callHook(inst, "load", query)
        show(e)
        updateComponent(inst)
        Scheduler.queuePost { if (!inst.isUnmounted) callHook(inst, "ready") }
        return e
    }

    private fun show(e: PageEntry) { callHook(e.instance, "show"); callHook(e.instance, "pageShow") }
    private fun hide(e: PageEntry) { callHook(e.instance, "hide"); callHook(e.instance, "pageHide") }
    private fun unload(e: PageEntry) { callHook(e.instance, "unload"); unmountComponent(e.instance); tabs.remove(e.route.path) }

    internal fun navigateTo(url: String) {
        val (path, _) = resolve(url)
        if (path in tabBar) throw NavError("can not navigateTo a tabbar page")
        routeOf(path)
        current?.let { hide(it) }
        open(url)
    }

    internal fun redirectTo(url: String) {
        val (path, _) = resolve(url)
        if (path in tabBar) throw NavError("can not redirectTo a tabbar page")
        routeOf(path)
        stack.removeLastOrNull()?.let { unload(it) }
        open(url)
    }

    internal fun reLaunch(url: String) {
        val (path, _) = resolve(url)
        routeOf(path)
        for (p in stack.reversed() + tabs.values.filter { t -> stack.none { it === t } }) unload(p)
        stack.clear(); tabs.clear()
        val e = open(url)
        if (path in tabBar) tabs[path] = e
    }

    internal fun switchTab(url: String) {
        val (path, _) = resolve(url)
        if (path !in tabBar) throw NavError("can not switch to no-tabBar page")
        routeOf(path)
        val top = current
        if (top != null && top.route.path == path && stack.size == 1) return
        top?.let { hide(it) }
        for (p in stack.reversed()) if (p.route.path !in tabBar) unload(p)
        stack.clear()
        val kept = tabs[path]
        if (kept != null) { stack.add(kept); show(kept) } else tabs[path] = open("/$path")
    }

    /** Returns false when the top page's onBackPress cancelled it. */
    internal fun navigateBack(delta: Int, from: String): Boolean {
        val top = current ?: throw NavError("cannot navigate back at first page")
        if (callHook(top.instance, "backPress", OnBackPressOptions(from)) == true) return false
        if (stack.size <= 1) throw NavError("cannot navigate back at first page")
        repeat(delta.coerceIn(1, stack.size - 1)) {
            val p = stack.removeAt(stack.size - 1)
            if (tabs[p.route.path] === p) tabs.remove(p.route.path)
            unload(p)
        }
        current?.let { show(it) }
        return true
    }
}

class NavError(msg: String) : Exception(msg)
