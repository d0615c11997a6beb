// Stand-in host driver: does the user's part on the element tree of the current page (read it as text, find, tap,
// type, pull down, reach the bottom, go back) and runs the main Looper until idle. Robolectric is reached by reflection.
package io.dcloud.uniapp.host

import android.os.SystemClock
import io.dcloud.uniapp.extapi.HostOverlay
import io.dcloud.uniapp.framework.NavError
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.PageEntry
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ModifiedHandler
import io.dcloud.uniapp.vue.Reactivity
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callHook
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.HostLoop
import java.time.Duration
import java.util.concurrent.TimeUnit

object Driver {
    /** Longest timer delay idle() jumps the clock over, and the total it may advance in one call. */
    var maxTimerMs = 2000L
    var maxAdvanceMs = 10000L

    /** Every toast text shown while idling, oldest first (toasts hide on a timer that idle() may run past). */
    val toasts = ArrayList<String>()

    private val shadowLooper by lazy { Class.forName("org.robolectric.shadows.ShadowLooper") }

    private fun runLooper() {
        shadowLooper.getMethod("idleMainLooper").invoke(null)
    }

    private fun nextTaskDelay(): Long? {
        val s = shadowLooper.getMethod("shadowMainLooper").invoke(null)
        val t = s.javaClass.getMethod("getNextScheduledTaskTime").invoke(s) as Duration
        if (t.isZero) return null
        return (t.toMillis() - SystemClock.uptimeMillis()).coerceAtLeast(0)
    }

    private fun advance(ms: Long) {
        shadowLooper.getMethod("idleMainLooper", Long::class.javaPrimitiveType, TimeUnit::class.java).invoke(null, ms, TimeUnit.MILLISECONDS)
    }

    /** Runs the main Looper until nothing is due, no background work is pending and no short timer is waiting. */
    fun idle(timeoutMs: Long = 30000) {
        val deadline = System.currentTimeMillis() + timeoutMs
        var advanced = 0L
        var probeRuns = 0
        while (true) {
            runLooper()
            HostOverlay.toast?.let { if (toasts.lastOrNull() !== it) toasts.add(it) }
            if (Scheduler.hasWork()) { Scheduler.flush(); continue }
            if (probeRuns < 50 && Reactivity.checkProbes()) { probeRuns++; Scheduler.flush(); continue }
            if (HostLoop.pending.get() > 0) {
                if (System.currentTimeMillis() > deadline) break
                Thread.sleep(5); continue
            }
            val next = nextTaskDelay() ?: break
            if (next > maxTimerMs || advanced + next > maxAdvanceMs) break
            advance(next.coerceAtLeast(1))
            advanced += next.coerceAtLeast(1)
        }
    }

    val page: PageEntry? get() = PageStack.current
    val route: String? get() = PageStack.current?.route?.path
    val title: String? get() = PageStack.current?.title

    // ---- reading ----

    private fun line(v: VNode): String {
        val own = ownText(v).trim()
        return when (v.tag) {
            "input", "textarea" -> (v.prop("modelValue") ?: v.prop("value"))?.toString()?.takeIf { it.isNotEmpty() }
                ?: v.prop("placeholder")?.toString() ?: ""
            "rich-text" -> (v.prop("nodes") as? String)?.replace(Regex("<[^>]*>"), "")?.trim() ?: own
            else -> own
        }
    }

    private fun ownText(v: VNode): String = v.children.joinToString("") { c ->
        if (c.isText) c.text ?: "" else if (c.tag == "#fragment") ownText(c) else ""
    }

    private fun walk(v: VNode, consumed: Boolean, visit: (VNode, String) -> Unit) {
        when {
            v.isText -> if (!consumed && !v.text.isNullOrBlank()) visit(v.parent ?: v, v.text!!.trim())
            v.isComponent -> v.rendered.forEach { walk(it, false, visit) }
            v.tag == "#fragment" -> v.children.forEach { walk(it, consumed, visit) }
            v.tag == "#comment" -> {}
            else -> {
                val l = line(v)
                if (l.isNotEmpty()) visit(v, l)
                v.children.forEach { walk(it, true, visit) }
            }
        }
    }

    /** The current page as text, one line per element with text, in tree order, then toast/loading/modal lines. */
    fun text(): String {
        val out = ArrayList<String>()
        page?.root?.let { r -> walk(r, false) { _, l -> out.add(l) } }
        HostOverlay.text().takeIf { it.isNotEmpty() }?.let { out.add(it) }
        return out.joinToString("\n")
    }

    /** Elements whose text contains [text], in tree order. */
    fun findAll(text: String, root: VNode? = page?.root): List<VNode> {
        val out = ArrayList<VNode>()
        root?.let { r -> walk(r, false) { v, l -> if (l.contains(text) && out.none { it === v }) out.add(v) } }
        return out
    }

    fun find(text: String, root: VNode? = page?.root): VNode =
        findAll(text, root).firstOrNull() ?: throw AssertionError("no element with text \"$text\" on ${route}:\n" + text())

    fun byClass(cls: String, root: VNode? = page?.root): List<VNode> {
        val out = ArrayList<VNode>()
        fun go(v: VNode) { if (v.type is String && cls in v.classes) out.add(v); v.rendered.forEach { go(it) } }
        root?.let { go(it) }
        return out
    }

    fun findByClass(cls: String, root: VNode? = page?.root): VNode =
        byClass(cls, root).firstOrNull() ?: throw AssertionError("no element with class \"$cls\" on $route")

    /** First element (in tree order) for which [pred] holds. */
    fun first(root: VNode? = page?.root, pred: (VNode) -> Boolean): VNode? {
        fun go(v: VNode): VNode? { if (v.type is String && pred(v)) return v; for (c in v.rendered) go(c)?.let { return it }; return null }
        return root?.let { go(it) }
    }

    // ---- acting ----

    /** Calls the element's handler for [key] (e.g. "onClick") and then its ancestors', like DOM bubbling. */
    fun fire(el: VNode, key: String, event: Any?, bubble: Boolean = true) {
        var cur: VNode? = el
        while (cur != null) {
            val h = if (cur.type is String) cur.prop(key) else null
            if (h != null) {
                val mods = (h as? ModifiedHandler)?.modifiers ?: emptyList()
                if (!("self" in mods && cur !== el)) {
                    (event as? UniEvent)?.let { it.target = el; it.currentTarget = cur }
                    invokeHandler(h, arrayOf(event))
                    if ("stop" in mods || (event as? UniEvent)?.propagationStopped == true) return
                }
            }
            if (!bubble) return
            cur = cur.parent
        }
    }

    /**
     * Calls the onClick and onTap handlers directly on the element and its ancestors; no
     * touchstart or touchend events are sent first, as they are when a real touch reaches uni-app
     * x.
     */
    fun tap(el: VNode) {
        if (el.tag == "switch") {
            fire(el, "onChange", UniSwitchChangeEvent(el.prop("checked") != true), bubble = false)
        } else {
            val e = UniPointerEvent("click")
            var cur: VNode? = el
            val keys = listOf("onClick", "onTap")
            while (cur != null) {
                for (k in keys) {
                    val h = (if (cur.type is String) cur.prop(k) else null) ?: continue
                    val mods = (h as? ModifiedHandler)?.modifiers ?: emptyList()
                    if ("self" in mods && cur !== el) continue
                    e.target = el; e.currentTarget = cur
                    invokeHandler(h, arrayOf(e))
                    if ("stop" in mods) e.stopPropagation()
                }
                if (e.propagationStopped) break
                cur = cur.parent
            }
        }
        idle()
    }

    fun tap(text: String) = tap(find(text))

    /** Types [text] into the input/textarea at or under [el]: fires onInput (UniInputEvent) and onUpdate:modelValue. */
    fun input(el: VNode, text: String) {
        val target = if (el.tag == "input" || el.tag == "textarea") el else first(el) { it.tag == "input" || it.tag == "textarea" } ?: el
        target.prop("onInput")?.let { invokeHandler(it, arrayOf(UniInputEvent(text).also { e -> e.target = target; e.currentTarget = target })) }
        target.prop("onUpdate:modelValue")?.let { invokeHandler(it, arrayOf(text)) }
        idle()
    }

    /** Pull-to-refresh on [el] (or the first refresher on the page); falls back to the page's onPullDownRefresh. */
    fun pullDown(el: VNode? = null) {
        val t = el?.let { e -> if (e.prop("onRefresherrefresh") != null) e else first(e) { it.prop("onRefresherrefresh") != null } }
            ?: first { it.prop("onRefresherrefresh") != null }
        if (t != null) fire(t, "onRefresherrefresh", UniRefresherEvent(), bubble = false)
        else page?.let { callHook(it.instance, "pullDownRefresh") }
        idle()
    }

    /** Scrolls [el] (or the first scroller with onScrolltolower) to its end; falls back to the page's onReachBottom. */
    fun reachBottom(el: VNode? = null) {
        val t = el?.let { e -> if (e.prop("onScrolltolower") != null) e else first(e) { it.prop("onScrolltolower") != null } }
            ?: first { it.prop("onScrolltolower") != null }
        if (t != null) fire(t, "onScrolltolower", UniScrollToLowerEvent(), bubble = false)
        else page?.let { callHook(it.instance, "reachBottom") }
        idle()
    }

    /** Scrolls the page: calls its onPageScroll hooks with [top]. */
    fun scrollPage(top: Number) { page?.let { callHook(it.instance, "pageScroll", OnPageScrollOptions(top)) }; idle() }

    /** The back button: the page's onBackPress may cancel it; otherwise the top page is closed. */
    fun back() {
        try { PageStack.navigateBack(1, "backbutton") } catch (e: NavError) { System.err.println("[nav] back: " + e.message) }
        idle()
    }

    fun answerModal(confirm: Boolean) { HostOverlay.answerModal(confirm); idle() }

    /** Prints the tree under [root] with tags and classes (for debugging tests). */
    fun dump(root: VNode? = page?.root): String {
        val sb = StringBuilder()
        fun go(v: VNode, d: Int) {
            if (v.tag == "#comment") return
            sb.append("  ".repeat(d)).append(if (v.isText) "\"" + v.text + "\"" else v.toString()).append('\n')
            v.rendered.forEach { go(it, d + 1) }
        }
        root?.let { go(it, 0) }
        return sb.toString()
    }
}
