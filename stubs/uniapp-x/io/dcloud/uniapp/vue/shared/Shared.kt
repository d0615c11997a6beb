// Stand-in for the uni-app x runtime: Vue's shared template helpers (display string, truthiness, class and style normalizing).
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSObject
import io.dcloud.uts.jsStr

fun _tD(value: Any?): String = when (value) {
    null, Unit -> ""
    is String -> value
    is List<*>, is kotlin.collections.Map<*, *>, is UTSObject -> JSON.stringify(value)
    else -> jsStr(value)
}

fun isTrue(value: Any?): Boolean = when (value) {
    null, Unit -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}

fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value.trim()
    is List<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.entries.filter { isTrue(it.value) }.joinToString(" ") { it.key.toString() }
    else -> jsStr(value)
}

/**
 * Strings inside a style array are dropped here, because only map results are merged, whereas
 * Vue's normalizeStyle parses them as CSS text.
 */
fun _nS(value: Any?): Any? = when (value) {
    is List<*> -> io.dcloud.uts.Map<String, Any?>().also { m ->
        for (x in value) (_nS(x) as? kotlin.collections.Map<*, *>)?.forEach { (k, v) -> m[k.toString()] = v }
    }
    else -> value
}
