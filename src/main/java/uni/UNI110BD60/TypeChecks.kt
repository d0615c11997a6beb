/*
 * Small type tests over untyped values: null, List, UTSObject or Map, and emptiness, plus a key
 * walk that reads each field from either a UTSObject or a Map.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject
import io.dcloud.uts.resolveUTSKeyIterator

fun isNull(value: Any?): Boolean {
    return value == null
}

fun isArray(value: Any?): Boolean {
    return value is List<*>
}

fun isObject(value: Any?): Boolean {
    return value is UTSObject || value is Map<*, *>
}

// null, "", an empty array and an object without keys are empty.
fun isEmpty(value: Any?): Boolean {
    // Anything not listed falls to else, so 0 and false count as not empty.
    return when (value) {
        null -> true
        is String -> value == ""
        is Collection<*> -> value.isEmpty()
        is Map<*, *> -> value.isEmpty()
        is UTSObject -> !resolveUTSKeyIterator(value).iterator().hasNext()
        else -> false
    }
}

fun forInObject(data: Any?, fn: (value: Any?, key: String) -> Unit) {
    for (key in resolveUTSKeyIterator(data).toList()) {
        fn(if (data is UTSObject) data[key] else (data as Map<*, *>)[key], key)
    }
}
