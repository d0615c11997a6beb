// Stand-in for the uni-app x runtime: UTSArray, the JS-style array (a Kotlin ArrayList), and its literal builders.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    var length: Number
        get() = size
        set(v) {
            val n = v.toInt()
            while (size > n) removeAt(size - 1)
            @Suppress("UNCHECKED_CAST")
            while (size < n) add(null as E)
        }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E = if (index in 0 until size) super.get(index) else null as E
    operator fun get(index: Number): E = get(index.toInt())
    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, element: E): E {
        while (size <= index) add(null as E)
        return super.set(index, element)
    }
    operator fun set(index: Number, value: E) { set(index.toInt(), value) }

    fun push(vararg items: E): Number { addAll(items); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): E? = if (isEmpty()) null else removeAt(0)
    fun unshift(vararg items: E): Number { addAll(0, items.toList()); return size }

    private fun rel(i: Number?, def: Int): Int {
        if (i == null) return def
        val d = i.toDouble()
        if (d.isNaN()) return 0
        val n = if (d < 0) (size + d.toLong()).coerceAtLeast(0) else d.toLong().coerceAtMost(size.toLong())
        return n.toInt()
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val s = rel(start, 0); val e = rel(end, size)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e))
    }

    fun splice(start: Number, deleteCount: Number = Int.MAX_VALUE, vararg items: E): UTSArray<E> {
        val s = rel(start, 0)
        val dc = deleteCount.toDouble().let { if (it.isNaN() || it < 0) 0 else kotlin.math.min(it, (size - s).toDouble()).toInt() }
        val sub = subList(s, s + dc)
        val removed = UTSArray<E>(sub)
        sub.clear()
        addAll(s, items.toList())
        return removed
    }

    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else jsStr(it) }
    fun includes(e: E): Boolean = any { numberEquals(it, e) }
    fun findIndex(pred: (E) -> Boolean): Number { for (i in 0 until size) if (pred(super.get(i))) return i; return -1 }
    fun find(pred: (E) -> Boolean): E? { for (i in 0 until size) if (pred(super.get(i))) return super.get(i); return null }
    /**
     * This method and the iteration helpers below run over a copy taken at the start, so writes
     * from inside the callback are not seen. If the callback at index 0 sets index 1, the next
     * call still gets the old value. JavaScript's filter, map, forEach and the like read each
     * element from the live array when they reach it.
     */
    fun filter(pred: (E) -> Boolean): UTSArray<E> { val r = UTSArray<E>(); for (x in ArrayList(this)) if (pred(x)) r.add(x); return r }
    fun every(pred: (E) -> Boolean): Boolean = ArrayList(this).all(pred)
    fun some(pred: (E) -> Boolean): Boolean = ArrayList(this).any(pred)
    fun <R> map(fn: (E) -> R): UTSArray<R> { val r = UTSArray<R>(); for (x in ArrayList(this)) r.add(fn(x)); return r }
    fun <R> map(fn: (E, Number) -> R): UTSArray<R> { val r = UTSArray<R>(); ArrayList(this).forEachIndexed { i, x -> r.add(fn(x, i)) }; return r }
    fun forEach(fn: (E) -> Unit) { for (x in ArrayList(this)) fn(x) }
    fun forEach(fn: (E, Number) -> Unit) { ArrayList(this).forEachIndexed { i, x -> fn(x, i) } }
    fun sort(cmp: (E, E) -> Number): UTSArray<E> {
        val c = Comparator<E> { a, b -> val r = cmp(a, b).toDouble(); if (r < 0) -1 else if (r > 0) 1 else 0 }
        sortWith(c)
        return this
    }
    fun reverse(): UTSArray<E> { reverse(this as MutableList<E>); return this }
    fun <R> reduce(fn: (R, E) -> R, initial: R): R { var acc = initial; for (x in ArrayList(this)) acc = fn(acc, x); return acc }
    fun <R> reduce(fn: (R, E, Number) -> R, initial: R): R { var acc = initial; ArrayList(this).forEachIndexed { i, x -> acc = fn(acc, x, i) }; return acc }
    fun concat(vararg others: UTSArray<E>): UTSArray<E> { val r = UTSArray<E>(this); for (o in others) r.addAll(o); return r }

    companion object {
        fun isArray(v: Any?): Boolean = v is List<*>
    }
}

private fun <E> reverse(l: MutableList<E>) = l.reverse()

fun <T> _uA(vararg elements: T): UTSArray<T> = UTSArray(elements.asList())
fun <T> utsArrayOf(vararg elements: T): UTSArray<T> = UTSArray(elements.asList())
fun <T> resolveUTSValueIterator(arr: UTSArray<T>): Iterable<T> = ArrayList(arr)
