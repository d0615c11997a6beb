// Stand-in for the uni-app x runtime: JSON (parse/stringify) over Gson, building UTSJSONObject, UTSArray and app DTOs.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

object JSON {
    private val gson = Gson()

    /** Gson-like entry point used with TypeToken types. */
    object cacheParseGson {
        @Suppress("UNCHECKED_CAST")
        fun <T> fromJson(json: Any?, typeOfT: Type): T = convert(parseTree(json.toString()), typeOfT) as T
    }

    inline fun <reified T> parse(text: String): T? = parseType(text, object : TypeToken<T>() {}.getType()) as T?
    inline fun <reified T> parseObject(text: String): T? = parse<T>(text)
    inline fun <reified T> parseArray(text: String): UTSArray<T>? = parseType(text, object : TypeToken<UTSArray<T>>() {}.getType()) as UTSArray<T>?

    fun parseType(text: String?, type: Type): Any? {
        if (text == null) return null
        // Gson's JsonParser parses leniently, so text that JavaScript's JSON.parse rejects, such
        // as single-quoted strings or unquoted keys, can still convert here.
        return try { convert(parseTree(text), type) } catch (e: Exception) { null }
    }

    /** JSON text to natural values: UTSJSONObject, UTSArray<Any?>, Number, String, Boolean, null. */
    fun parseTree(text: String): Any? = fromElement(JsonParser.parseString(text))

    private fun fromElement(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> for ((k, v) in e.asJsonObject.entrySet()) o[k] = fromElement(v) }
        e.isJsonArray -> UTSArray<Any?>().also { a -> for (v in e.asJsonArray) a.add(fromElement(v)) }
        else -> {
            val p = e.asJsonPrimitive
            when {
                p.isBoolean -> p.asBoolean
                p.isNumber -> numFromText(p.asString)
                else -> p.asString
            }
        }
    }

    private fun numFromText(s: String): Number =
        if (s.any { it == '.' || it == 'e' || it == 'E' }) num(s.toDouble())
        else s.toLongOrNull()?.let { num(it) } ?: num(s.toDouble())

    private fun rawOf(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> rawOf(t.rawType)
        is WildcardType -> rawOf(t.upperBounds.firstOrNull() ?: Any::class.java)
        is TypeVariable<*> -> rawOf(t.bounds.firstOrNull() ?: Any::class.java)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawOf(t.genericComponentType), 0).javaClass
        else -> Any::class.java
    }

    private fun typeArg(t: Type, i: Int): Type = (t as? ParameterizedType)?.actualTypeArguments?.getOrNull(i) ?: Any::class.java

    private val allocator by lazy {
        val u = Class.forName("sun.misc.Unsafe")
        val f = u.getDeclaredField("theUnsafe"); f.isAccessible = true
        val inst = f.get(null)
        val m = u.getMethod("allocateInstance", Class::class.java)
        val f2: (Class<*>) -> Any = { c -> m.invoke(inst, c) }
        f2
    }

    private fun newInstance(c: Class<*>): Any =
        try { c.getDeclaredConstructor().also { it.isAccessible = true }.newInstance() } catch (e: NoSuchMethodException) { allocator(c) }

    /** Converts a natural value (or any JS-like object) to the given target type. */
    @Suppress("UNCHECKED_CAST")
    fun convert(v: Any?, type: Type): Any? {
        if (v == null) return null
        val raw = rawOf(type)
        if (raw == Any::class.java || raw == Any::class.javaObjectType) return v
        when {
            raw == UTSJSONObject::class.java -> {
                if (v is UTSJSONObject) return v
                if (v is UTSObject || v is kotlin.collections.Map<*, *>) return UTSJSONObject().also { o -> for ((k, x) in entriesOf(v)) o[k] = x }
                return v
            }
            UTSObject::class.java.isAssignableFrom(raw) || (v is kotlin.collections.Map<*, *> || v is UTSObject) && isBeanTarget(raw) -> {
                if (raw.isInstance(v)) return v
                if (v !is UTSObject && v !is kotlin.collections.Map<*, *>) return v
                val o = newInstance(raw)
                for ((k, x) in entriesOf(v)) setProp(o, k, x)
                return o
            }
            raw.isAssignableFrom(UTSArray::class.java) || UTSArray::class.java.isAssignableFrom(raw) -> {
                val items: List<Any?> = when (v) { is List<*> -> v; is Array<*> -> v.toList(); else -> return v }
                val et = typeArg(type, 0)
                val out: UTSArray<Any?> = if (raw == UTSArray::class.java || raw.isInterface || raw == ArrayList::class.java) UTSArray() else newInstance(raw) as UTSArray<Any?>
                for (x in items) out.add(convert(x, et))
                return out
            }
            kotlin.collections.Map::class.java.isAssignableFrom(raw) -> {
                val vt = typeArg(type, 1)
                val out = Map<Any?, Any?>()
                for ((k, x) in entriesOf(v)) out[k] = convert(x, vt)
                return out
            }
            raw.isArray && v is List<*> -> {
                val ct = raw.componentType
                val arr = java.lang.reflect.Array.newInstance(ct, v.size)
                v.forEachIndexed { i, x -> java.lang.reflect.Array.set(arr, i, Props.coerce(convert(x, ct), ct)) }
                return arr
            }
            raw == String::class.java -> return if (v is String) v else if (v is Number || v is Boolean) jsStr(v) else v
            raw == Number::class.java -> return if (v is String) v.toDoubleOrNull()?.let { num(it) } ?: v else v
            v is Number || raw.isPrimitive -> return Props.coerce(v, raw)
        }
        return v
    }

    private fun isBeanTarget(c: Class<*>): Boolean =
        !c.isPrimitive && !c.isArray && !c.isInterface && !Modifier.isAbstract(c.modifiers) && !c.name.startsWith("java.") && !c.name.startsWith("kotlin.")

    private fun setProp(o: Any, k: String, x: Any?) {
        if (o is UTSObject) {
            val f = fieldOf(o.javaClass, k)
            if (f != null) Props.set(o, k, convert(x, f.genericType))
            else if (o is UTSJSONObject) o[k] = x
        } else {
            val f = fieldOf(o.javaClass, k) ?: return
            f.isAccessible = true
            f.set(o, Props.coerce(convert(x, f.genericType), f.type))
        }
    }

    private fun fieldOf(c: Class<*>, name: String): java.lang.reflect.Field? {
        var k: Class<*>? = c
        while (k != null && k != Any::class.java) {
            k.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) }?.let { return it }
            k = k.superclass
        }
        return null
    }

    fun stringify(value: Any?): String = StringBuilder().also { write(it, value, 0) }.toString()

    private fun isSkipped(v: Any?) = v is Function<*> || v == Unit

    private fun write(sb: StringBuilder, v: Any?, depth: Int) {
        // Any nesting deeper than 100 levels throws this error, even without a cycle, whereas
        // JavaScript's JSON.stringify throws only on a real circular reference and has no depth
        // limit.
        if (depth > 100) throw UTSError("Converting circular structure to JSON")
        when (v) {
            null, Unit -> sb.append("null")
            is String -> quote(sb, v)
            is Char -> quote(sb, v.toString())
            is Boolean -> sb.append(v)
            is Number -> { val d = v.toDouble(); if (d.isNaN() || d.isInfinite()) sb.append("null") else sb.append(numStr(v)) }
            is UTSObject -> writeObj(sb, v.keys().map { it to v[it] }, depth)
            is kotlin.collections.Map<*, *> -> writeObj(sb, v.entries.map { it.key.toString() to it.value }, depth)
            is Iterable<*> -> writeArr(sb, v.toList(), depth)
            is Array<*> -> writeArr(sb, v.toList(), depth)
            is Function<*> -> sb.append("null")
            is Date -> quote(sb, v.toISOString())
            else -> sb.append(gson.toJson(v))
        }
    }

    private fun writeObj(sb: StringBuilder, entries: List<Pair<String, Any?>>, depth: Int) {
        sb.append('{')
        var first = true
        for ((k, x) in entries) {
            if (isSkipped(x)) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k); sb.append(':'); write(sb, x, depth + 1)
        }
        sb.append('}')
    }

    private fun writeArr(sb: StringBuilder, items: List<Any?>, depth: Int) {
        sb.append('[')
        items.forEachIndexed { i, x -> if (i > 0) sb.append(','); if (isSkipped(x)) sb.append("null") else write(sb, x, depth + 1) }
        sb.append(']')
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            '\b' -> sb.append("\\b")
            '\u000C' -> sb.append("\\f")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
    }
}
