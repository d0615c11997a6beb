// Stand-in for the uni-app x runtime: Vue reactivity (ref, computed, watch, reactive objects) and the update scheduler.
// Key reads are tracked per dependency; container contents (arrays, maps, objects held in refs) are tracked by a shallow
// snapshot taken when read, compared when the scheduler flushes or the host idles (checkProbes).
package io.dcloud.uniapp.vue

import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import java.util.WeakHashMap

internal class Dep {
    val subs = LinkedHashSet<ReactiveEffect>()
}

internal class Probe(val target: Any, val depth: Int, val snap: List<Any?>)

internal class Id(val o: Any) {
    override fun equals(other: Any?) = other is Id && other.o === o
    override fun hashCode() = System.identityHashCode(o)
}

internal class ReactiveEffect(val fn: () -> Any?, val scheduler: (() -> Unit)? = null) {
    val deps = ArrayList<Dep>()
    var probes: ArrayList<Probe>? = null
    var active = true

    fun run(): Any? {
        if (!active) return fn()
        cleanup()
        val prev = Reactivity.active
        Reactivity.active = this
        try {
            return fn()
        } finally {
            Reactivity.active = prev
            if (probes != null) Reactivity.live.add(this) else Reactivity.live.remove(this)
        }
    }

    fun cleanup() {
        for (d in deps) d.subs.remove(this)
        deps.clear()
        probes = null
    }

    fun stop() {
        cleanup(); active = false; Reactivity.live.remove(this)
    }

    fun notifyChange() {
        if (!active) return
        if (scheduler != null) scheduler.invoke() else run()
    }
}

internal object Reactivity {
    var active: ReactiveEffect? = null
    val live = LinkedHashSet<ReactiveEffect>()
    private val foreign = WeakHashMap<Any, HashMap<String, Dep>>()

    fun track(dep: Dep) {
        val e = active ?: return
        if (dep.subs.add(e)) e.deps.add(dep)
    }

    fun trigger(dep: Dep) {
        for (e in dep.subs.toList()) if (e !== active) e.notifyChange()
    }

    fun keyDep(raw: Any?, key: String): Dep? {
        if (raw == null) return null
        val m = if (raw is UTSReactiveObject) raw.deps() else synchronized(foreign) { foreign.getOrPut(raw) { HashMap() } }
        return m.getOrPut(key) { Dep() }
    }

    fun isContainer(v: Any?) = v is List<*> || v is kotlin.collections.Map<*, *> || v is UTSObject || v is IUTSReactive<*>

    /** Records the current contents of a container read by the running effect. */
    fun observe(v: Any?, depth: Int = 3) {
        val e = active ?: return
        if (v == null || !isContainer(v)) return
        val ps = e.probes ?: ArrayList<Probe>().also { e.probes = it }
        if (ps.any { it.target === v && it.depth >= depth }) return
        ps.add(Probe(v, depth, snapshot(v, depth)))
    }

    fun snapshot(v: Any, depth: Int): List<Any?> {
        val prev = active
        active = null
        try {
            val out = ArrayList<Any?>()
            snap(out, v, depth)
            return out
        } finally {
            active = prev
        }
    }

    private fun snap(out: ArrayList<Any?>, v: Any?, depth: Int) {
        when {
            v == null || v is String || v is Number || v is Boolean || v is Char || v is Enum<*> -> out.add(v)
            depth <= 0 || v is Ref<*> || v is Function<*> -> out.add(Id(v))
            v is IUTSReactive<*> -> snap(out, v.__v_raw, depth)
            v is List<*> -> {
                out.add(Id(v)); out.add(v.size)
                for (x in v.toTypedArray()) snap(out, x, depth - 1)
            }
            v is kotlin.collections.Map<*, *> -> {
                out.add(Id(v)); out.add(v.size)
                for ((k, x) in v.entries.toList()) { out.add(k); snap(out, x, depth - 1) }
            }
            v is UTSObject -> {
                out.add(Id(v))
                val m = try { v.toMap() } catch (e: Exception) { null }
                if (m != null) for ((k, x) in m) { out.add(k); snap(out, x, depth - 1) }
            }
            else -> out.add(Id(v))
        }
    }

    /** Notifies every effect whose observed containers changed since they were read. */
    fun checkProbes(): Boolean {
        var any = false
        for (e in live.toList()) {
            val ps = e.probes ?: continue
            if (ps.any { snapshot(it.target, it.depth) != it.snap }) {
                any = true
                e.notifyChange()
            }
        }
        return any
    }

    fun hasChanged(a: Any?, b: Any?): Boolean = when {
        a === b -> false
        a is Number && b is Number -> !numberEquals(a, b)
        a is String || a is Boolean || a is Char -> a != b
        else -> true
    }

    inline fun <T> untracked(fn: () -> T): T {
        val prev = active
        active = null
        try { return fn() } finally { active = prev }
    }
}

/** The flush queue: watcher callbacks first, then component updates parent-first, then post callbacks (mounted, nextTick). */
internal object Scheduler {
    private val pre = ArrayDeque<() -> Unit>()
    val renders = java.util.TreeMap<Int, () -> Unit>()
    private val post = ArrayDeque<() -> Unit>()
    private var posted = false
    var flushing = false

    fun queuePre(job: () -> Unit) { if (!pre.contains(job)) pre.add(job); schedule() }
    fun queueRender(id: Int, job: () -> Unit) { renders[id] = job; schedule() }
    fun queuePost(job: () -> Unit) { post.add(job); schedule() }

    fun schedule() {
        if (posted || flushing) return
        posted = true
        HostLoop.post { flush() }
    }

    fun hasWork() = pre.isNotEmpty() || renders.isNotEmpty() || post.isNotEmpty()

    fun reset() { pre.clear(); renders.clear(); post.clear(); posted = false; flushing = false }

    fun flush() {
        posted = false
        if (flushing) return
        flushing = true
        try {
            Reactivity.checkProbes()
            var guard = 0
            // The loop stops after 10000 jobs in one flush, prints a message and drops nothing
            // else. Vue instead counts recursive runs of each single job, stops at 100 and reports
            // "Maximum recursive updates exceeded".
            while (guard++ < 10000 && (pre.isNotEmpty() || renders.isNotEmpty() || post.isNotEmpty())) {
                val job = if (pre.isNotEmpty()) pre.removeFirst() else if (renders.isNotEmpty()) renders.pollFirstEntry().value else post.removeFirst()
                safely(job)
            }
            if (guard >= 10000) System.err.println("[vue] update loop: stopped after 10000 jobs")
        } finally {
            flushing = false
        }
    }

    fun safely(job: () -> Unit) {
        // A failing job is only printed here. Vue routes such errors through
        // app.config.errorHandler and the component error hooks.
        try { job() } catch (e: Throwable) { System.err.println("[vue] error in update: $e"); e.printStackTrace() }
    }
}

open class Ref<T> internal constructor(initial: T) {
    internal val dep = Dep()
    private var raw: T = initial

    open var value: T
        get() {
            Reactivity.track(dep)
            Reactivity.observe(raw)
            return raw
        }
        set(v) {
            if (!Reactivity.hasChanged(raw, v)) return
            raw = v
            Reactivity.trigger(dep)
        }

    override fun toString(): String = "Ref(" + raw + ")"
}

open class ComputedRef<T> internal constructor(getter: () -> T) : Ref<T>(null as T) {
    private var dirty = true
    private var cached: T? = null
    private val effect = ReactiveEffect(getter) { if (!dirty) { dirty = true; Reactivity.trigger(dep) } }

    init { curInstance?.effects?.add(effect) }

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            Reactivity.track(dep)
            if (dirty) {
                dirty = false
                cached = effect.run() as T
            }
            return cached as T
        }
        set(_) { System.err.println("[vue] computed value is readonly") }
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

/** What reactive(UTSArray) returns: reads (size, get, iteration) observe the contents, so mutations re-run readers. */
internal class ReactiveArray<E>(items: Collection<E>) : UTSArray<E>(items) {
    override val size: Int get() {
        Reactivity.observe(this)
        var n = 0
        val it = super.iterator()
        while (it.hasNext()) { it.next(); n++ }
        return n
    }
    override fun get(index: Int): E { Reactivity.observe(this); return super.get(index) }
    override fun iterator(): MutableIterator<E> { Reactivity.observe(this); return super.iterator() }
}

@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T = when (target) {
    is IUTSReactive<*>, is ReactiveArray<*> -> target
    is UTSReactiveObject -> target.reactiveProxy() as T
    is UTSArray<*> -> ReactiveArray(target) as T
    else -> target
}

fun <T> unref(r: Ref<T>): T = r.value

@Suppress("UNCHECKED_CAST")
fun <T> unref(v: T): T = if (v is Ref<*>) (v as Ref<Any?>).value as T else v

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(v: T): T = if (v is IUTSReactive<*>) v.__v_raw as T else v

inline fun <reified T> UTSArray<T>.toTypedArray(): Array<T> {
    val a = arrayOfNulls<T>(size)
    for (i in 0 until size) a[i] = get(i)
    @Suppress("UNCHECKED_CAST")
    return a as Array<T>
}

open class WatchOptions(
    open var flush: String? = null,
    open var immediate: Boolean? = null,
    open var deep: Boolean? = null,
    open var once: Boolean? = null
)

@Suppress("UNCHECKED_CAST")
private fun <T> doWatch(getter: () -> T, cb: (T, T?) -> Any?, options: WatchOptions?): () -> Unit {
    /**
     * A deep watch here notices changes only down to 8 levels, the depth passed to observe below,
     * unlike Vue, whose deep watch traverses the whole value unless a numeric depth is given.
     */
    val deep = options?.deep == true
    var old: Any? = null
    lateinit var effect: ReactiveEffect
    val stop = { effect.stop() }
    val job: () -> Unit = {
        if (effect.active) {
            val nv = effect.run()
            if (deep || Reactivity.hasChanged(nv, old)) {
                val o = old
                old = nv
                if (options?.once == true) stop()
                cb(nv as T, o as T?)
            }
        }
    }
    /**
     * The flush option is ignored: every watcher job goes to the pre queue, unlike Vue, which also
     * honours "post" (after the component update) and "sync" (run at once).
     */
    effect = ReactiveEffect({ getter().also { if (deep) Reactivity.observe(it, 8) } }) { Scheduler.queuePre(job) }
    curInstance?.effects?.add(effect)
    if (options?.immediate == true) job() else old = effect.run()
    return stop
}

@JvmName("watchRef2")
fun <T> watch(source: Ref<T>, cb: (T, T) -> Any?, options: WatchOptions? = null): () -> Unit =
    @Suppress("UNCHECKED_CAST") doWatch({ source.value }, { n, o -> cb(n, o as T) }, options)

@JvmName("watchRef1")
fun <T> watch(source: Ref<T>, cb: (T) -> Any?, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, { n, _ -> cb(n) }, options)

@JvmName("watchRef0")
fun <T> watch(source: Ref<T>, cb: () -> Any?, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, { _, _ -> cb() }, options)

@JvmName("watchFn2")
fun <T> watch(source: () -> T, cb: (T, T) -> Any?, options: WatchOptions? = null): () -> Unit =
    @Suppress("UNCHECKED_CAST") doWatch(source, { n, o -> cb(n, o as T) }, options)

@JvmName("watchFn1")
fun <T> watch(source: () -> T, cb: (T) -> Any?, options: WatchOptions? = null): () -> Unit =
    doWatch(source, { n, _ -> cb(n) }, options)

@JvmName("watchFn0")
fun <T> watch(source: () -> T, cb: () -> Any?, options: WatchOptions? = null): () -> Unit =
    doWatch(source, { _, _ -> cb() }, options)

fun watchEffect(fn: () -> Unit): () -> Unit {
    lateinit var effect: ReactiveEffect
    effect = ReactiveEffect(fn) { Scheduler.queuePre { effect.run() } }
    curInstance?.effects?.add(effect)
    effect.run()
    return { effect.stop() }
}

fun nextTick(fn: (() -> Unit)? = null): UTSPromise<Unit> = UTSPromise { resolve, _ ->
    Scheduler.queuePost { fn?.invoke(); resolve(Unit) }
}

/** Base of the app's reactive data classes; the wrapper made by __v_create reads and writes through _tRG/_tRS. */
abstract class UTSReactiveObject : UTSObject() {
    @Transient
    private var __v_deps: HashMap<String, Dep>? = null

    @Transient
    private var __v_proxy: UTSReactiveObject? = null

    internal fun deps(): HashMap<String, Dep> = __v_deps ?: HashMap<String, Dep>().also { __v_deps = it }

    /** The one reactive proxy of this object, as reactive() hands it out. */
    internal fun reactiveProxy(): UTSReactiveObject = __v_proxy ?: (__v_create(false, false, false) ?: this).also { __v_proxy = it }

    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject?
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = DefaultImpls.__v_canSet(this, key)
    fun toJSON(): Any? = DefaultImpls.toJSON(this)
    fun toLog(): Any? = DefaultImpls.toLog(this)
    fun toLogV2Simple(): Any? = DefaultImpls.toLogV2Simple(this)

    object DefaultImpls {
        fun __v_canSet(r: IUTSReactive<*>, key: String): Boolean {
            // A wrapper whose superclass constructor assigns its fields has no __v_raw yet: nothing to write to.
            if (r.__v_raw == null) return false
            if (r.__v_isReadonly) System.err.println("[vue] set of \"$key\" failed: target is readonly")
            return !r.__v_isReadonly
        }
        fun toJSON(r: IUTSReactive<*>): Any? = r.__v_raw
        fun toLog(r: IUTSReactive<*>): Any? = r.__v_raw
        fun toLogV2Simple(r: IUTSReactive<*>): Any? = r.__v_raw
    }
}

fun <T> _tRG(raw: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    if (!isReadonly) Reactivity.keyDep(raw, key)?.let { Reactivity.track(it) }
    if (isShallow) return value
    Reactivity.observe(value)
    // A nested reactive object is handed out as its proxy (readonly under a readonly parent), so writes through it trigger.
    @Suppress("UNCHECKED_CAST")
    return if (value is UTSReactiveObject && value !is IUTSReactive<*>) (if (isReadonly) value.__v_create(true, false, false) ?: value else value.reactiveProxy()) as T else value
}

@JvmName("_tRG2")
fun <R : Any, T> _tRG(raw: R, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T =
    _tRG<T>(raw as Any?, key, value, isReadonly, isShallow)

fun <T> _tRS(raw: Any?, key: String, oldValue: T, newValue: T) {
    if (Reactivity.hasChanged(oldValue, newValue)) Reactivity.keyDep(raw, key)?.let { Reactivity.trigger(it) }
}
