// Stand-in for the uni-app x runtime: UTSPromise (JS promise semantics on the main Looper), await and wrapUTSPromise.
package io.dcloud.uts

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/** A rejection reason that is not a Throwable, carried through coroutines. */
class UTSPromiseRejection(val reason: Any?) : RuntimeException(jsStr(reason))

internal fun reasonOf(e: Throwable): Any? = if (e is UTSPromiseRejection) e.reason else e
internal fun throwableOf(r: Any?): Throwable = r as? Throwable ?: UTSPromiseRejection(r)

open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private var handled = false
    private var settling = false
    private val waiters = ArrayList<Pair<(Any?) -> Unit, (Any?) -> Unit>>()

    init {
        try { executor({ resolveWith(it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, reasonOf(e)) }
    }

    private fun resolveWith(v: Any?) {
        synchronized(this) { if (state != 0 || settling) return; settling = true }
        if (v === this) { settling = false; settle(2, UTSError("Chaining cycle detected for promise")); return }
        // Only UTSPromise values are adopted. Any other object, even one with a then method,
        // fulfils the promise as a plain value, unlike JavaScript, which adopts any thenable.
        if (v is UTSPromise<*>) v.subscribe({ settled(1, it) }, { settled(2, it) }) else settled(1, v)
    }

    private fun settle(s: Int, v: Any?) {
        synchronized(this) { if (state != 0 || settling) return; settling = true }
        settled(s, v)
    }

    private fun settled(s: Int, v: Any?) {
        val ws: List<Pair<(Any?) -> Unit, (Any?) -> Unit>>
        synchronized(this) {
            if (state != 0) return
            state = s; result = v
            ws = ArrayList(waiters); waiters.clear()
        }
        for (w in ws) dispatch(w, s, v)
        if (s == 2) HostLoop.post {
            if (!handled) System.err.println("[uts] Uncaught (in promise): " + describe(v))
        }
    }

    // Callbacks go through HostLoop.post and not through a microtask queue as in JavaScript, so
    // their order relative to timers and other posted work follows posting order.
    private fun dispatch(w: Pair<(Any?) -> Unit, (Any?) -> Unit>, s: Int, v: Any?) {
        HostLoop.post { if (s == 1) w.first(v) else w.second(v) }
    }

    /** Registers raw callbacks; they run on the main Looper after settlement. */
    internal fun subscribe(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) {
        val w = onOk to onErr
        val s: Int; val v: Any?
        synchronized(this) {
            handled = true
            if (state == 0) { waiters.add(w); return }
            s = state; v = result
        }
        dispatch(w, s, v)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R> chain(onOk: ((Any?) -> Any?)?, onErr: ((Any?) -> Any?)?): UTSPromise<R> = UTSPromise { res, rej ->
        subscribe({ v ->
            if (onOk == null) res(v as R) else try { res(onOk(v) as R) } catch (e: Throwable) { rej(reasonOf(e)) }
        }, { r ->
            if (onErr == null) rej(r) else try { res(onErr(r) as R) } catch (e: Throwable) { rej(reasonOf(e)) }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain({ onFulfilled(it as T) }, null)
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)
    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (T) -> R, onRejected: ((Any?) -> R)?): UTSPromise<R> =
        chain({ onFulfilled(it as T) }, onRejected?.let { f -> { r: Any? -> f(r) } })
    fun <R> `catch`(onRejected: (Any?) -> R): UTSPromise<R> = chain(null) { onRejected(it) }
    fun <R> `catch`(onRejected: () -> R): UTSPromise<R> = chain(null) { onRejected() }
    @Suppress("UNCHECKED_CAST")
    fun finally_(fn: () -> Unit): UTSPromise<T> = UTSPromise { res, rej ->
        subscribe({ v -> try { fn(); res(v as T) } catch (e: Throwable) { rej(reasonOf(e)) } },
            { r -> try { fn(); rej(r) } catch (e: Throwable) { rej(reasonOf(e)) } })
    }
    fun finally(fn: () -> Unit): UTSPromise<T> = finally_(fn)

    companion object {
        fun <T> resolve(v: T): UTSPromise<T> = UTSPromise { res, _ -> res(v) }
        fun resolve(): UTSPromise<Unit> = UTSPromise { res, _ -> res(Unit) }
        fun <T> reject(r: Any?): UTSPromise<T> = UTSPromise { _, rej -> rej(r) }
        @Suppress("UNCHECKED_CAST")
        fun <T> all(list: List<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { res, rej ->
            val out = UTSArray<T>()
            repeat(list.size) { out.add(null as T) }
            if (list.isEmpty()) res(out)
            var left = list.size
            list.forEachIndexed { i, p -> p.subscribe({ v -> out[i] = v as T; if (--left == 0) res(out) }, { rej(it) }) }
        }
    }
}

private fun describe(v: Any?): String = if (v is Throwable) v.toString() else jsStr(v)

@Suppress("UNCHECKED_CAST")
suspend fun <T> await(p: UTSPromise<T>): T = suspendCoroutine { c ->
    p.subscribe({ c.resume(it as T) }, { c.resumeWithException(throwableOf(it)) })
}

@JvmName("awaitExt")
suspend fun <T> UTSPromise<T>.await(): T = await(this)

@Suppress("UNCHECKED_CAST")
suspend fun <T> await(v: T): T = if (v is UTSPromise<*>) await(v as UTSPromise<Any?>) as T else v

@Suppress("UNCHECKED_CAST")
@JvmName("awaitAnyExt")
suspend fun Any?.await(): Any? = if (this is UTSPromise<*>) await(this as UTSPromise<Any?>) else this

@Suppress("UNCHECKED_CAST")
fun <T> wrapUTSPromise(block: suspend () -> Any?): UTSPromise<T> = UTSPromise { res, rej ->
    block.startCoroutine(Continuation(EmptyCoroutineContext) { r ->
        r.fold({ v ->
            if (v is UTSPromise<*>) (v as UTSPromise<Any?>).subscribe({ res(it as T) }, rej) else res(v as T)
        }, { e -> rej(reasonOf(e)) })
    })
}

@JvmName("wrapUTSPromiseExt")
fun <T> (suspend () -> T).wrapUTSPromise(): UTSPromise<T> = wrapUTSPromise<T>(this)
