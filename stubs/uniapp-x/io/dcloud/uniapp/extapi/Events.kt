// Stand-in for the uni-app x runtime: the global event bus (uni.$emit/$on/$off/$once), callbacks compared by identity.
package io.dcloud.uniapp.extapi

private class Listener(val cb: Any, val once: Boolean)
private val listeners = HashMap<String, MutableList<Listener>>()

fun `$on`(event: String, callback: Any) { synchronized(listeners) { listeners.getOrPut(event) { ArrayList() }.add(Listener(callback, false)) } }
fun `$once`(event: String, callback: Any) { synchronized(listeners) { listeners.getOrPut(event) { ArrayList() }.add(Listener(callback, true)) } }

fun `$off`(event: String, callback: Any? = null) {
    synchronized(listeners) { if (callback == null) listeners.remove(event) else listeners[event]?.removeAll { it.cb === callback } }
}

fun `$emit`(event: String, vararg args: Any?) {
    val due = synchronized(listeners) {
        val list = listeners[event] ?: return
        list.toList().also { list.removeAll { l -> l.once } }
    }
    for (l in due) invokeByArity(l.cb, args)
}

/** Drops every listener (the driver calls this between app runs). */
fun clearEventBus() { synchronized(listeners) { listeners.clear() } }

@Suppress("UNCHECKED_CAST")
internal fun invokeByArity(cb: Any, args: Array<out Any?>) {
    val a = { i: Int -> args.getOrNull(i) }
    when (cb) {
        is Function0<*> -> cb()
        is Function1<*, *> -> (cb as (Any?) -> Any?)(a(0))
        is Function2<*, *, *> -> (cb as (Any?, Any?) -> Any?)(a(0), a(1))
        is Function3<*, *, *, *> -> (cb as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
        else -> throw IllegalArgumentException("\$on callback is not a function: $cb")
    }
}
