// Stand-in for the uni-app x runtime: the render helpers and a plain element tree (no Android views). Render functions
// build VNodes; Renderer.patch keeps the mounted tree, reusing elements and component instances by position/type/key.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSArray

object Fragment
internal object TextType
internal object CommentType

/** An element, text, comment, fragment or component node of the mounted tree. */
open class VNode internal constructor(internal val type: Any?) : io.dcloud.uniapp.runtime.UniElement(if (type is String) type.uppercase() else "") {
    var props: kotlin.collections.Map<String, Any?>? = null
        internal set
    var children: List<VNode> = emptyList()
        internal set
    var text: String? = null
        internal set
    var parent: VNode? = null
        internal set
    var component: ComponentInternalInstance? = null
        internal set
    internal var slots: Any? = null
    internal var owner: ComponentInternalInstance? = null
    internal var refFn: Any? = null

    val key: Any? get() = props?.get("key")
    val isText: Boolean get() = type === TextType
    val isComponent: Boolean get() = type is CreateVueComponent
    val tag: String get() = when (type) {
        is String -> type
        TextType -> "#text"
        CommentType -> "#comment"
        Fragment -> "#fragment"
        is CreateVueComponent -> type.def.name
        else -> type.toString()
    }
    fun prop(name: String): Any? = props?.get(name)
    val classes: List<String> get() = (props?.get("class") as? String)?.split(' ', '\n', '\t')?.filter { it.isNotEmpty() } ?: emptyList()

    /** Children as rendered: a component's rendered root, or the node's own children. */
    val rendered: List<VNode> get() = if (isComponent) listOfNotNull(component?.subTree) else children

    /** Text of this node's direct text children (or the text of a text node). */
    val ownText: String get() = if (isText) text ?: "" else children.filter { it.isText }.joinToString("") { it.text ?: "" }

    override fun toString(): String = if (isText) "\"" + text + "\"" else "<" + tag + (props?.get("class")?.let { " class=\"$it\"" } ?: "") + ">"
}

private fun textNode(s: String) = VNode(TextType).also { it.text = s }

internal fun normChildren(c: Any?, out: ArrayList<VNode> = ArrayList()): ArrayList<VNode> {
    fun add(x: Any?) {
        when (x) {
            null, Unit -> {}
            is VNode -> out.add(x)
            is List<*> -> out.add(fragment(x.toList()))
            is Array<*> -> out.add(fragment(x.toList()))
            else -> out.add(textNode(_tD(x)))
        }
    }
    when (c) {
        is List<*> -> for (x in c.toList()) add(x)
        is Array<*> -> for (x in c) add(x)
        else -> add(c)
    }
    return out
}

private fun fragment(items: List<Any?>): VNode = VNode(Fragment).also { it.children = normChildren(items) }

internal fun toVNode(r: Any?): VNode = when (r) {
    is VNode -> r
    null, Unit -> VNode(CommentType)
    else -> fragment(if (r is List<*>) r else listOf(r))
}

/**
 * patchFlag and dynamicProps are ignored, so every patch replaces and compares the whole props
 * map. Vue uses them to diff only the dynamic parts.
 */
fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode {
    val v = VNode(type)
    v.props = props
    v.owner = curRendering
    v.children = normChildren(children)
    return v
}

fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode {
    val t = unref(type)
    if (t !is CreateVueComponent) {
        // A type that does not resolve to a component, including null, becomes a plain element,
        // "view" for null. Vue instead warns and renders a comment node for a missing type.
        val v = _cE(t?.toString() ?: "view", props, null)
        val slot = (children as? kotlin.collections.Map<*, *>)?.get("default")
        v.children = if (slot is Slot) normChildren(slot.call(null)) else if (children is kotlin.collections.Map<*, *>) ArrayList() else normChildren(children)
        return v
    }
    val v = VNode(t)
    v.props = props
    v.owner = curRendering
    v.slots = children
    return v
}

fun _cC(text: String, asBlock: Boolean = false): VNode = VNode(CommentType).also { it.text = text }

/** A slot function captured with the instance that rendered it. */
class Slot internal constructor(private val fn: Function<*>, private val owner: ComponentInternalInstance?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    fun call(props: Any?): Any? {
        val prev = curRendering
        curRendering = owner
        try {
            return if (fn is Function0<*>) fn() else (fn as (Any?) -> Any?)(props)
        } finally {
            curRendering = prev
        }
    }
    override fun invoke(p1: Any?): Any? = call(p1)
}

fun withSlotCtx(fn: () -> UTSArray<out Any?>?): Any = Slot(fn, curRendering)

fun <T> withScopedSlotCtx(fn: (T) -> UTSArray<out Any?>): Any = Slot(fn, curRendering)

/** An event handler with modifiers ("stop", "prevent", "self"); the driver honours stop and self. */
class ModifiedHandler internal constructor(val handler: Any, val modifiers: List<String>) : (Any?) -> Any? {
    // The modifiers are not applied when this is invoked directly, unlike Vue's withModifiers,
    // whose returned function runs the stop, prevent and self guards itself.
    override fun invoke(p1: Any?): Any? = invokeHandler(handler, arrayOf(p1))
}

fun withModifiers(handler: Any, modifiers: UTSArray<String>): Any = ModifiedHandler(handler, modifiers.toList())

fun resolveEasyComponent(name: String, component: Any? = null): Any = component ?: resolveComponent(name)

fun resolveComponent(name: String): Any {
    val inst = curRendering ?: curInstance
    val c = inst?.def?.components
    // The lookup covers only the rendering instance's local components, by the exact name and its
    // camelized form. Vue also tries the PascalCase form and the app's global components, and
    // warns before falling back to the name.
    return c?.get(name) ?: c?.get(camelize(name)) ?: name
}

fun renderSlot(slots: Any?, name: String, props: Any? = null, fallback: (() -> Any?)? = null): Any {
    val s = (slots as? kotlin.collections.Map<*, *>)?.get(name)
    // The fallback runs only when the slot is absent. Vue also uses the fallback when the slot
    // renders nothing but comments or empty fragments.
    val content = when (s) {
        is Slot -> s.call(props)
        is Function<*> -> invokeHandler(s, arrayOf(props))
        else -> fallback?.invoke()
    }
    return VNode(Fragment).also { it.children = normChildren(content) }
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>?, render: (T, Number, Number, Any?) -> Any?): UTSArray<Any> {
        Reactivity.observe(source)
        val out = UTSArray<Any>()
        source?.toList()?.forEachIndexed { i, x -> render(x, i, i, null)?.let { out.add(it) } }
        return out
    }

    fun renderList(source: Number, render: (Number, Number, Number, Any?) -> Any?): UTSArray<Any> {
        val out = UTSArray<Any>()
        for (i in 0 until source.toInt()) render(i + 1, i, i, null)?.let { out.add(it) }
        return out
    }
}

fun _nS(style: io.dcloud.uts.Map<String, Any?>): io.dcloud.uts.Map<String, Any?> = style

fun _nCS(styles: UTSArray<out Any>, vararg parentStyles: UTSArray<out Any>) = StyleHelpers.nCS(styles, *parentStyles)
fun _nP(props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>) = StyleHelpers.nP(props)
fun _pS(style: kotlin.collections.Map<String, Any?>) = StyleHelpers.pS(style)

internal object Renderer {
    private fun same(a: VNode, b: VNode): Boolean {
        if (a.key != b.key) return false
        val ta = a.type; val tb = b.type
        return if (ta is CreateVueComponent && tb is CreateVueComponent) ta.type == tb.type else ta == tb
    }

    fun patch(old: VNode?, new: VNode, inst: ComponentInternalInstance?, parent: VNode?): VNode {
        if (old != null && old !== new && same(old, new)) {
            old.parent = parent
            val oldRef = old.props?.get("ref")
            old.props = new.props
            old.owner = new.owner
            when {
                old.isComponent -> {
                    old.slots = new.slots
                    val c = old.component!!
                    c.applyVNode(old)
                    if (c.slots.isNotEmpty() || c.attrs.isNotEmpty() || Scheduler.renders.containsKey(c.uid)) updateComponent(c)
                }
                old.isText || old.type === CommentType -> old.text = new.text
                else -> old.children = patchChildren(old.children, new.children, inst, old)
            }
            if (oldRef !== old.props?.get("ref")) setRef(old)
            return old
        }
        if (old != null && old !== new) unmount(old)
        mount(new, inst, parent)
        return new
    }

    private fun mount(v: VNode, inst: ComponentInternalInstance?, parent: VNode?) {
        v.parent = parent
        if (v.isComponent) {
            val c = createComponent(v, inst)
            updateComponent(c)
        } else {
            for (c in v.children) mount(c, inst, v)
        }
        setRef(v)
    }

    private fun patchChildren(old: List<VNode>, new: List<VNode>, inst: ComponentInternalInstance?, parent: VNode): List<VNode> {
        val out = ArrayList<VNode>(new.size)
        if (new.isNotEmpty() && new.all { it.key != null } && old.all { it.key != null }) {
            val byKey = LinkedHashMap<Any?, VNode>()
            for (o in old) if (!byKey.containsKey(o.key)) byKey[o.key] = o
            val rest = ArrayList(old)
            for (n in new) {
                val o = byKey.remove(n.key)
                if (o != null) rest.removeIf { it === o }
                out.add(patch(o, n, inst, parent))
            }
            for (o in rest) unmount(o)
        } else {
            for (i in new.indices) out.add(patch(old.getOrNull(i), new[i], inst, parent))
            for (i in new.size until old.size) unmount(old[i])
        }
        return out
    }

    fun unmount(v: VNode) {
        if (v.isComponent) v.component?.let { unmountComponent(it) } else for (c in v.children) unmount(c)
        val r = v.props?.get("ref")
        if (r is Ref<*> && (r.value === v || r.value === v.component?.proxy)) trySetRefValue(r, null)
        else if (r is String) v.owner?.refs?.remove(r)
    }

    private fun setRef(v: VNode) {
        val r = v.props?.get("ref") ?: return
        val value: Any = v.component?.proxy ?: v
        when (r) {
            is Ref<*> -> if (Reactivity.untracked { r.value } !== value) trySetRefValue(r, value)
            is String -> v.owner?.refs?.set(r, value)
            is Function<*> -> if (v.refFn !== r) { v.refFn = r; invokeHandler(r, arrayOf(value)) }
        }
    }
}
