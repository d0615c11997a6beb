// Stand-in for the uni-app x runtime: navigation APIs over the host page stack (io.dcloud.uniapp.framework.PageStack),
// the navigation bar title, loadFontFace (succeeds when the font file exists) and createSelectorQuery (answered from the element tree).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.NavError
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.PageScrollToFail
import io.dcloud.uniapp.framework.extapi.PageScrollToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.callHook
import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSArray

private fun <F> navigate(
    name: String, work: () -> Unit, success: ((AsyncApiSuccessResult) -> Unit)?, fail: ((F) -> Unit)?, complete: ((Any) -> Unit)?, mkFail: (String) -> F
) = HostLoop.post {
    try {
        work()
        val r = AsyncApiSuccessResult("$name:ok")
        success?.invoke(r); complete?.invoke(r)
    } catch (e: NavError) {
        val f = mkFail("$name:fail " + e.message)
        System.err.println("[nav] $name:fail " + e.message)
        fail?.invoke(f); complete?.invoke(f as Any)
    }
}

fun navigateTo(options: NavigateToOptions) =
    navigate("navigateTo", { PageStack.navigateTo(options.url) }, options.success, options.fail, options.complete) { NavigateToFail(it) }

fun redirectTo(options: RedirectToOptions) =
    navigate("redirectTo", { PageStack.redirectTo(options.url) }, options.success, options.fail, options.complete) { RedirectToFail(it) }

fun reLaunch(options: ReLaunchOptions) =
    navigate("reLaunch", { PageStack.reLaunch(options.url) }, options.success, options.fail, options.complete) { ReLaunchFail(it) }

fun switchTab(options: SwitchTabOptions) =
    navigate("switchTab", { PageStack.switchTab(options.url) }, options.success, options.fail, options.complete) { SwitchTabFail(it) }

fun navigateBack(options: NavigateBackOptions? = null) = navigate(
    "navigateBack", { PageStack.navigateBack(options?.delta?.toInt() ?: 1, "navigateBack") },
    options?.success, options?.fail, options?.complete
) { NavigateBackFail(it) }

fun getCurrentPages(): UTSArray<Page> = io.dcloud.uniapp.framework.getCurrentPages()

fun setNavigationBarTitle(options: SetNavigationBarTitleOptions) {
    PageStack.current?.title = options.title
    val r = AsyncApiSuccessResult("setNavigationBarTitle:ok")
    HostLoop.post { options.success?.invoke(r); options.complete?.invoke(r) }
}

/** Succeeds only when the font file named in `source` (url('...'), a bundled /static path or a local file) exists. */
fun loadFontFace(options: LoadFontFaceOptions) {
    val src = options.source.trim().removePrefix("url(").removeSuffix(")").trim('\'', '"')
    val r = if (java.io.File(bundled(src) ?: localPath(src)).isFile) AsyncApiSuccessResult("loadFontFace:ok") else null
    val e = LoadFontFaceFail("loadFontFace:fail file not found: $src")
    HostLoop.post { if (r != null) options.success?.invoke(r) else options.fail?.invoke(e); options.complete?.invoke(r ?: e) }
}

private fun matches(v: VNode, sel: String): Boolean = when {
    sel.startsWith(".") -> sel.substring(1).split('.').all { it in v.classes }
    sel.startsWith("#") -> v.prop("id") == sel.substring(1)
    else -> v.tag == sel
}

private fun scopeRoot(scope: Any?): VNode? = when (scope) {
    is VueComponent -> scope.`$`.vnode
    is ComponentInternalInstance -> scope.vnode
    is VNode -> scope
    else -> PageStack.current?.root
} ?: PageStack.current?.root

private fun findAll(scope: Any?, selector: String, all: Boolean): List<VNode> {
    val out = ArrayList<VNode>()
    val sel = selector.trim().split(Regex("\\s+")).last()
    fun walk(v: VNode) {
        if (!all && out.isNotEmpty()) return
        if (v.type is String && matches(v, sel)) out.add(v)
        for (c in v.rendered) walk(c)
    }
    scopeRoot(scope)?.let { walk(it) }
    return out
}

private fun measure(v: VNode): NodeInfo {
    var lines = 0
    fun walk(n: VNode) { if (n.ownText.isNotBlank()) lines++; for (c in n.rendered) walk(c) }
    walk(v)
    val h = 20 + 24 * lines
    return NodeInfo(id = v.prop("id")?.toString(), left = 0, right = 375, top = 0, bottom = h, width = 375, height = h)
}

fun createSelectorQuery(): SelectorQuery = SelectorQuery(::findAll, ::measure)

/** Scrolls the current page to scrollTop, or to the element matching selector (its offset counts the text lines above it
 *  the way measure() does), and calls the page's onPageScroll hooks with that offset. */
fun pageScrollTo(options: PageScrollToOptions) = HostLoop.post {
    val page = PageStack.current
    val target = options.selector?.let { findAll(null, it, false).firstOrNull() }
    var top: Number? = options.scrollTop
    if (target != null) {
        var lines = 0; var found = false
        fun walk(n: VNode) { if (found) return; if (n === target) { found = true; return }; if (n.ownText.isNotBlank()) lines++; n.rendered.forEach { walk(it) } }
        page?.root?.let { walk(it) }
        top = 24 * lines
    }
    if (page == null || top == null) {
        val f = PageScrollToFail("pageScrollTo:fail " + (if (page == null) "no page" else "selector not found: " + options.selector))
        options.fail?.invoke(f); options.complete?.invoke(f)
    } else {
        callHook(page.instance, "pageScroll", OnPageScrollOptions(top))
        val r = AsyncApiSuccessResult("pageScrollTo:ok")
        options.success?.invoke(r); options.complete?.invoke(r)
    }
}
