// Stand-in for the uni-app x runtime: Vue component instances, component classes (read by reflection from their
// companion: name, props, propsNeedCastKeys, emits, setup, components, inheritAttrs), props, emits, slots, refs,
// expose, provide/inject and lifecycle hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.Constructor

internal var curInstance: ComponentInternalInstance? = null
internal var curRendering: ComponentInternalInstance? = null
private var nextUid = 0

annotation class VueSetupFn

open class VueApp
open class SlotData()
open class GenericComponentInstance

/** Registration value of a component class: `val GenXxxClass = CreateVueComponent(GenXxx::class.java)`. */
open class CreateVueComponent(val type: Class<*>) {
    internal val def: ComponentDef by lazy { ComponentDef.of(type) }
    override fun toString() = "CreateVueComponent(" + type.simpleName + ")"
}

internal class ComponentDef private constructor(val cls: Class<*>) {
    private val companion: Any? = try { cls.getField("Companion").get(null) } catch (e: Exception) { null }
    private fun read(n: String): Any? = companion?.let { c ->
        try { c.javaClass.getMethod("get" + n.replaceFirstChar { it.uppercase() }).invoke(c) } catch (e: Exception) { null }
    }

    val name: String = (read("name") as? String) ?: cls.simpleName
    val props: kotlin.collections.Map<String, Any?> = (read("props") as? kotlin.collections.Map<*, *>)
        ?.entries?.associate { it.key.toString() to it.value } ?: emptyMap()
    val castKeys: Set<String> = (read("propsNeedCastKeys") as? List<*>)?.map { it.toString() }?.toSet() ?: emptySet()
    val emits: Set<String> = (read("emits") as? kotlin.collections.Map<*, *>)?.keys?.map { it.toString() }?.toSet() ?: emptySet()
    val components: kotlin.collections.Map<*, *> = read("components") as? kotlin.collections.Map<*, *> ?: emptyMap<Any, Any>()
    val inheritAttrs: Boolean = read("inheritAttrs") as? Boolean ?: true
    val setup: Any? = read("setup")
    private val ctor: Constructor<*> = cls.constructors.filter {
        it.parameterCount in 1..2 && it.parameterTypes[0].isAssignableFrom(ComponentInternalInstance::class.java)
    }.maxByOrNull { it.parameterCount } ?: error("no component constructor in " + cls.name)

    fun construct(inst: ComponentInternalInstance): VueComponent =
        (if (ctor.parameterCount == 2) ctor.newInstance(inst, "") else ctor.newInstance(inst)) as VueComponent

    fun isEmitListener(key: String): Boolean {
        if (key.length < 3 || !key.startsWith("on") || !key[2].isUpperCase()) return false
        val ev = key.substring(2).replaceFirstChar { it.lowercase() }
        return emits.any { it == ev || camelize(it) == ev }
    }

    fun propType(k: String): String? = ((props[k] as? kotlin.collections.Map<*, *>)?.get("type")) as? String

    fun defaultFor(k: String): Any? {
        val o = props[k] as? kotlin.collections.Map<*, *>
        val type = propType(k)
        if (o != null && o.containsKey("default")) {
            val d = o["default"]
            return if (d is Function0<*> && type != "Function") d() else d
        }
        return when {
            type == "Boolean" -> false
            k !in castKeys -> null
            type == "String" -> ""
            type == "Number" -> 0
            type == "Array" -> UTSArray<Any?>()
            type == "Object" -> UTSJSONObject()
            else -> null
        }
    }

    companion object {
        private val cache = HashMap<Class<*>, ComponentDef>()
        fun of(cls: Class<*>): ComponentDef = synchronized(cache) { cache.getOrPut(cls) { ComponentDef(cls) } }
    }
}

internal fun camelize(s: String): String {
    if (!s.contains('-')) return s
    val sb = StringBuilder()
    var up = false
    for (c in s) { if (c == '-') up = true else { sb.append(if (up) c.uppercaseChar() else c); up = false } }
    return sb.toString()
}

internal fun handlerKey(event: String) = "on" + camelize(event).replaceFirstChar { it.uppercase() }

/** Props map that backs `open var x: T by $props`; reads are tracked, writes trigger. */
class PropsMap internal constructor() : io.dcloud.uts.Map<String, Any?>() {
    private val deps = HashMap<String, Dep>()
    private fun dep(k: String) = deps.getOrPut(k) { Dep() }
    override fun get(key: String): Any? {
        Reactivity.track(dep(key))
        val v = super.get(key)
        Reactivity.observe(v)
        return v
    }
    override fun put(key: String, value: Any?): Any? {
        val had = containsKey(key)
        val old = super.put(key, value)
        if (!had || Reactivity.hasChanged(old, value)) Reactivity.trigger(dep(key))
        return old
    }
}

@Suppress("UNCHECKED_CAST")
internal fun invokeHandler(h: Any?, args: Array<out Any?>): Any? {
    fun a(i: Int) = args.getOrNull(i)
    return when {
        h == null -> null
        h is List<*> -> { var r: Any? = null; for (x in h.toList()) r = invokeHandler(x, args); r }
        h is Function1<*, *> && (args.isNotEmpty() || h !is Function0<*>) -> (h as (Any?) -> Any?)(a(0))
        h is Function0<*> -> h()
        h is Function2<*, *, *> -> (h as (Any?, Any?) -> Any?)(a(0), a(1))
        h is Function3<*, *, *, *> -> (h as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
        h is Function4<*, *, *, *, *> -> (h as (Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3))
        else -> { System.err.println("[vue] not a handler: $h"); null }
    }
}

open class ComponentInternalInstance internal constructor(
    internal val def: ComponentDef,
    val parent: ComponentInternalInstance?,
    internal var vnode: VNode?
) : GenericComponentInstance() {
    val uid = nextUid++
    var proxy: VueComponent? = null
        internal set
    val renderCache = UTSArray<Any?>()
    val props = PropsMap()
    val attrs = io.dcloud.uts.Map<String, Any?>()
    val slots = io.dcloud.uts.Map<String, Any?>()
    val exposed = io.dcloud.uts.Map<String, Any?>()
    val refs = io.dcloud.uts.Map<String, Any?>()
    val name: String get() = def.name
    internal var provides: HashMap<String, Any?> = parent?.provides ?: HashMap()
    internal val hooks = HashMap<String, ArrayList<Any>>()
    internal val effects = ArrayList<ReactiveEffect>()
    internal var render: (() -> Any?)? = null
    internal var effect: ReactiveEffect? = null
    internal var subTree: VNode? = null
    internal val defaulted = HashSet<String>()
    var isMounted = false
        internal set
    var isUnmounted = false
        internal set

    fun emit(event: String, vararg args: Any?) {
        val p = vnode?.props ?: return
        val h = p[handlerKey(event)] ?: p["on" + event.replaceFirstChar { it.uppercase() }] ?: return
        invokeHandler(h, args)
    }

    /** Splits the vnode's props into declared props (with defaults and casts), attrs, and slots. */
    internal fun applyVNode(v: VNode) {
        vnode = v
        val raw = v.props ?: emptyMap()
        val given = HashMap<String, Any?>()
        val newAttrs = LinkedHashMap<String, Any?>()
        for ((k, x) in raw) {
            if (k == "key" || k == "ref" || k == "ref_key" || k == "ref_for") continue
            val ck = camelize(k)
            when {
                def.props.containsKey(ck) -> given[ck] = if (x == "" && def.propType(ck) == "Boolean") true else x
                def.isEmitListener(k) -> {}
                else -> newAttrs[k] = x
            }
        }
        for (k in def.props.keys) {
            if (given.containsKey(k)) { defaulted.remove(k); props[k] = given[k] }
            else if (k !in defaulted || !props.containsKey(k)) { defaulted.add(k); props[k] = def.defaultFor(k) }
        }
        attrs.clear(); attrs.putAll(newAttrs)
        slots.clear()
        when (val s = v.slots) {
            is kotlin.collections.Map<*, *> -> for ((k, x) in s) if (k != "_" && x != null) slots[k.toString()] = x
            null -> {}
            else -> slots["default"] = Slot({ s }, v.owner)
        }
    }
}

internal fun addHook(name: String, hook: Any, target: GenericComponentInstance?) {
    val inst = target as? ComponentInternalInstance ?: curInstance ?: return
    inst.hooks.getOrPut(name) { ArrayList() }.add(hook)
}

internal fun callHook(inst: ComponentInternalInstance?, name: String, vararg args: Any?): Any? {
    var r: Any? = null
    val list = inst?.hooks?.get(name)?.toList() ?: return null
    val prev = curInstance
    curInstance = inst
    try {
        for (h in list) r = Reactivity.untracked { invokeHandler(h, args) }
    } finally {
        curInstance = prev
    }
    return r
}

open class SetupContext internal constructor(internal val inst: ComponentInternalInstance) {
    val expose: (kotlin.collections.Map<String, Any?>) -> Unit = { m -> inst.exposed.putAll(m) }
    val attrs: io.dcloud.uts.Map<String, Any?> get() = inst.attrs
    val slots: io.dcloud.uts.Map<String, Any?> get() = inst.slots
    fun emit(event: String, vararg args: Any?) = inst.emit(event, *args)
}

open class VueComponent(instance: GenericComponentInstance, renderer: Any? = null) {
    val `$`: ComponentInternalInstance = instance as ComponentInternalInstance

    init { `$`.proxy = this }

    open val `$props`: io.dcloud.uts.Map<String, Any?> get() = `$`.props
    open val `$attrs`: io.dcloud.uts.Map<String, Any?> get() = `$`.attrs
    open val `$slots`: io.dcloud.uts.Map<String, Any?> get() = `$`.slots
    open val `$refs`: io.dcloud.uts.Map<String, Any?> get() = `$`.refs
    open val `$exposed`: io.dcloud.uts.Map<String, Any?> get() = `$`.exposed
    open val `$parent`: VueComponent? get() = `$`.parent?.proxy
    open val `$el`: VNode? get() = `$`.subTree

    open fun `$render`(): Any? = null

    open fun `$forceUpdate`() { `$`.effect?.notifyChange() }

    fun `$callMethod`(name: String, vararg args: Any?): Any? {
        val f = unref(`$`.exposed[name])
        if (f != null) return invokeHandler(f, args)
        val m = javaClass.methods.firstOrNull { it.name == name && it.parameterCount == args.size }
            ?: javaClass.methods.firstOrNull { it.name == name } ?: error("no method $name on " + javaClass.simpleName)
        return m.invoke(this, *(if (m.parameterCount == args.size) args else arrayOfNulls<Any?>(m.parameterCount)))
    }
}

fun getCurrentInstance(): ComponentInternalInstance? = curInstance ?: curRendering

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("mounted", hook, target)
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("unmounted", hook, target)
fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = null) = addHook("beforeUnmount", hook, target)

fun provide(key: String, value: Any?) {
    val inst = curInstance ?: return
    if (inst.provides === inst.parent?.provides) inst.provides = HashMap(inst.provides)
    inst.provides[key] = value
}

fun inject(key: String, defaultValue: Any? = null): Any? {
    val p = curInstance?.parent?.provides ?: return defaultValue
    return if (p.containsKey(key)) p[key] else defaultValue
}

@Suppress("UNCHECKED_CAST")
fun setRefValue(target: Any?, key: String, value: Any?) {
    val m = target as? MutableMap<String, Any?> ?: return
    val cur = m[key]
    if (cur is Ref<*>) (cur as Ref<Any?>).value = value else m[key] = value
}

@Suppress("UNCHECKED_CAST")
fun trySetRefValue(ref: Any?, value: Any?) {
    if (ref is Ref<*> && ref !is ComputedRef<*>) (ref as Ref<Any?>).value = value
}

// ---- mounting (used by the renderer and by the page stack) ----

internal fun createComponent(v: VNode, parent: ComponentInternalInstance?): ComponentInternalInstance {
    val def = (v.type as CreateVueComponent).def
    val inst = ComponentInternalInstance(def, parent, v)
    v.component = inst
    inst.applyVNode(v)
    val prevI = curInstance
    val prevR = curRendering
    curInstance = inst
    curRendering = null
    try {
        Reactivity.untracked {
            val proxy = def.construct(inst)
            val ctx = SetupContext(inst)
            @Suppress("UNCHECKED_CAST")
            val r = when (val s = def.setup) {
                is Function2<*, *, *> -> (s as (Any?, Any?) -> Any?)(proxy, ctx)
                is Function1<*, *> -> (s as (Any?) -> Any?)(proxy)
                else -> null
            }
            @Suppress("UNCHECKED_CAST")
            inst.render = if (r is Function0<*>) r as () -> Any? else ({ proxy.`$render`() })
        }
    } finally {
        curInstance = prevI
        curRendering = prevR
    }
    return inst
}

internal fun renderRoot(inst: ComponentInternalInstance): VNode {
    val prevR = curRendering
    curRendering = inst
    try {
        val root = toVNode(inst.render?.invoke())
        if (inst.def.inheritAttrs && inst.attrs.isNotEmpty() && (root.type is String || root.type is CreateVueComponent)) {
            val merged = LinkedHashMap<String, Any?>(inst.attrs)
            root.props?.let { p ->
                for ((k, x) in p) merged[k] = if (k == "class" && merged["class"] != null) (x.toString() + " " + merged["class"]) else x
            }
            root.props = merged
        }
        return root
    } finally {
        curRendering = prevR
    }
}

internal fun updateComponent(inst: ComponentInternalInstance) {
    if (inst.isUnmounted) return
    Scheduler.renders.remove(inst.uid)
    val eff = inst.effect ?: ReactiveEffect({ renderRoot(inst) }) {
        if (!inst.isUnmounted) Scheduler.queueRender(inst.uid) { updateComponent(inst) }
    }.also { inst.effect = it }
    val tree = eff.run() as VNode
    inst.subTree = Renderer.patch(inst.subTree, tree, inst, inst.vnode)
    if (!inst.isMounted) {
        inst.isMounted = true
        Scheduler.queuePost { if (!inst.isUnmounted) callHook(inst, "mounted") }
    }
}

internal fun unmountComponent(inst: ComponentInternalInstance) {
    if (inst.isUnmounted) return
    callHook(inst, "beforeUnmount")
    inst.subTree?.let { Renderer.unmount(it) }
    inst.effect?.stop()
    for (e in inst.effects) e.stop()
    Scheduler.renders.remove(inst.uid)
    inst.isUnmounted = true
    callHook(inst, "unmounted")
}
