// Stand-in for the uni-app x runtime: UTSObject/UTSJSONObject, objects whose declared Kotlin properties are JSON keys.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

annotation class JsonNotNull

/** Reflective access to the declared properties of UTSObject subclasses, by name. */
internal object Props {
    private class Acc(val field: Field?, val getter: Method?, val setter: Method?)
    private val keysCache = ConcurrentHashMap<Class<*>, List<String>>()
    private val accCache = ConcurrentHashMap<Pair<Class<*>, String>, Acc>()
    private val none = Acc(null, null, null)

    private fun skip(f: Field): Boolean {
        val m = f.modifiers
        return Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic || f.name.contains('$') || f.name.startsWith("__v_")
    }

    fun keys(cls: Class<*>): List<String> = keysCache.getOrPut(cls) {
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && c != UTSJSONObject::class.java && c != UTSObject::class.java && c != Any::class.java) { chain.add(0, c); c = c.superclass }
        val out = LinkedHashSet<String>()
        for (k in chain) for (f in k.declaredFields) if (!skip(f)) out.add(f.name)
        out.toList()
    }

    private fun cap(name: String): String = name.substring(0, 1).uppercase() + name.substring(1)
    private fun isName(name: String) = name.length > 2 && name.startsWith("is") && !name[2].isLowerCase()

    private fun acc(cls: Class<*>, name: String): Acc = accCache.getOrPut(cls to name) {
        if (name !in keys(cls)) return@getOrPut none
        var field: Field? = null
        var c: Class<*>? = cls
        while (c != null && field == null) { field = c.declaredFields.firstOrNull { it.name == name && !skip(it) }; c = c.superclass }
        val gName = if (isName(name)) name else "get" + cap(name)
        val sName = if (isName(name)) "set" + name.substring(2) else "set" + cap(name)
        val methods = allMethods(cls)
        val g = methods.firstOrNull { it.name == gName && it.parameterCount == 0 && !Modifier.isStatic(it.modifiers) }
        val s = methods.firstOrNull { it.name == sName && it.parameterCount == 1 && !Modifier.isStatic(it.modifiers) }
        for (x in listOf(field, g, s)) try { x?.isAccessible = true } catch (_: Exception) { }
        Acc(field, g, s)
    }

    private fun allMethods(cls: Class<*>): List<Method> {
        val out = ArrayList<Method>()
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) { out.addAll(c.declaredMethods.filter { !it.isBridge && !it.isSynthetic }); c = c.superclass }
        return out
    }

    fun has(obj: Any, name: String): Boolean = acc(obj.javaClass, name) !== none

    fun get(obj: Any, name: String): Any? {
        val a = acc(obj.javaClass, name)
        return when {
            a.getter != null -> a.getter.invoke(obj)
            a.field != null -> a.field.get(obj)
            else -> null
        }
    }

    fun set(obj: Any, name: String, value: Any?) {
        val a = acc(obj.javaClass, name)
        if (a.setter != null) a.setter.invoke(obj, coerce(value, a.setter.parameterTypes[0]))
        else if (a.field != null) a.field.set(obj, coerce(value, a.field.type))
    }

    fun coerce(v: Any?, t: Class<*>): Any? {
        if (v == null) return null
        if (v is Number) when (t) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> return v.toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> return v.toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> return v.toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> return v.toFloat()
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> return v.toShort()
            Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> return v.toByte()
        }
        if (t.isInstance(v) || t.isPrimitive) return v
        if (UTSObject::class.java.isAssignableFrom(t) || List::class.java.isAssignableFrom(t)) return JSON.convert(v, t)
        if (t == String::class.java) return jsStr(v)
        return v
    }
}

open class UTSObject() {
    internal var extra: LinkedHashMap<String, Any?>? = null

    internal open fun keys(): List<String> {
        val k = ArrayList(Props.keys(javaClass))
        extra?.keys?.forEach { if (it !in k) k.add(it) }
        return k
    }

    internal fun hasKey(key: String): Boolean = Props.has(this, key) || (extra?.containsKey(key) == true)

    open operator fun get(key: String): Any? =
        if (Props.has(this, key)) Props.get(this, key) else extra?.get(key)

    open operator fun set(key: String, value: Any?) {
        if (Props.has(this, key)) Props.set(this, key, value)
        else (extra ?: LinkedHashMap<String, Any?>().also { extra = it })[key] = value
    }

    open fun toMap(): Map<String, Any?> { val m = Map<String, Any?>(); for (k in keys()) m.put(k, get(k)); return m }

    override fun toString(): String = try { JSON.stringify(this) } catch (e: Throwable) { "[object Object]" }
}

open class UTSJSONObject() : UTSObject() {

    private fun path(key: String): Any? {
        if (hasKey(key) || !(key.contains('.') || key.contains('['))) return get(key)
        var cur: Any? = this
        for (part in key.split('.', '[', ']')) {
            if (part.isEmpty()) continue
            cur = when (cur) {
                is UTSObject -> cur[part]
                is kotlin.collections.Map<*, *> -> cur[part]
                is List<*> -> part.toIntOrNull()?.let { cur.getOrNull(it) }
                else -> return null
            }
        }
        return cur
    }

    fun getAny(key: String): Any? = path(key)
    fun getString(key: String): String? = path(key) as? String
    fun getString(key: String, def: String): String = getString(key) ?: def
    fun getNumber(key: String): Number? = path(key) as? Number
    fun getNumber(key: String, def: Number): Number = getNumber(key) ?: def
    fun getBoolean(key: String): Boolean? = path(key) as? Boolean
    fun getBoolean(key: String, def: Boolean): Boolean = getBoolean(key) ?: def

    fun getJSON(key: String): UTSJSONObject? = when (val v = path(key)) {
        is UTSJSONObject -> v
        is kotlin.collections.Map<*, *>, is UTSObject -> JSON.convert(v, UTSJSONObject::class.java) as UTSJSONObject
        else -> null
    }

    @JvmName("getArrayAny")
    fun getArray(key: String): UTSArray<Any?>? = getArray<Any?>(key)

    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = when (val v = path(key)) {
        is UTSArray<*> -> v as UTSArray<T>
        is Collection<*> -> UTSArray(v as Collection<T>)
        is Array<*> -> UTSArray(v.toList() as List<T>)
        else -> null
    }

    fun toJSONObject(): UTSJSONObject = this
    fun toJSONString(): String = JSON.stringify(this)

    inline fun <reified T> parse(): T? = JSON.parse<T>(toJSONString())

    companion object {
        fun assign(vararg sources: Any?): UTSJSONObject = assign<UTSJSONObject>(*sources)

        /** assign<T>: when the merged object is not a T (e.g. assign<MsgItem>(UTSJSONObject(), …)), it is converted to T. */
        @JvmName("assignT")
        inline fun <reified T> assign(vararg sources: Any?): T {
            val target = assignTo(*sources)
            return if (target is T) target else JSON.parse<T>(JSON.stringify(target)) as T
        }

        @Suppress("UNCHECKED_CAST")
        fun assignTo(vararg sources: Any?): Any {
            val target: Any = sources.firstOrNull { it != null } ?: UTSJSONObject()
            for (s in sources.drop(sources.indexOf(target) + 1)) {
                for ((k, v) in entriesOf(s)) when (target) {
                    is UTSObject -> target[k] = v
                    is MutableMap<*, *> -> (target as MutableMap<String, Any?>)[k] = v
                }
            }
            return target
        }
    }
}

/** Key/value pairs of a JS-like object (UTSObject, Map), in key order. */
internal fun entriesOf(v: Any?): List<Pair<String, Any?>> = when (v) {
    is UTSObject -> v.keys().map { it to v[it] }
    is kotlin.collections.Map<*, *> -> v.entries.map { it.key.toString() to it.value }
    else -> emptyList()
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject { val o = UTSJSONObject(); for ((k, v) in pairs) o[k] = v; return o }

fun resolveUTSKeyIterator(obj: Any?): Iterable<String> = when (obj) {
    is UTSObject -> obj.keys()
    is kotlin.collections.Map<*, *> -> obj.keys.map { it.toString() }
    is List<*> -> obj.indices.map { it.toString() }
    else -> emptyList()
}
