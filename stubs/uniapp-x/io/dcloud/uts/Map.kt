// Stand-in for the uni-app x runtime: Map, the JS-style insertion-ordered map.
package io.dcloud.uts

/**
 * Keys are compared with Kotlin equality, so Int 1 and Double 1.0 are separate keys here, unlike
 * JavaScript's SameValueZero.
 */
open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(other: kotlin.collections.Map<K, V>) : super(other)
    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<out UTSArray<out Any?>>) : super() {
        for (e in entries) put(e.getOrNull(0) as K, e.getOrNull(1) as V)
    }

    operator fun set(key: K, value: V) { put(key, value) }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }
    fun forEach(cb: (V, K) -> Unit) { for ((k, v) in LinkedHashMap(this)) cb(v, k) }
    fun forEach(cb: (V, K, Map<K, V>) -> Unit) { for ((k, v) in LinkedHashMap(this)) cb(v, k, this) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> { val m = Map<K, V>(); for ((k, v) in pairs) m.put(k, v); return m }
