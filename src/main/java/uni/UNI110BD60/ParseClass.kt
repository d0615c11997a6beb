/*
 * Flattens nested class values recursively and joins the names with single spaces. Only entries
 * whose value is exactly true count, and blank strings are dropped.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

// 合并 class：字符串、{ 类名: 布尔 } 对象（字段名中的 _ 视为 -）、数组，null 忽略
val parseClass: (Any?) -> String = fun(data: Any?): String {
    val names = ArrayList<String>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> if (v.trim().isNotEmpty()) names.add(v.trim())
            is List<*> -> v.forEach { add(it) }
            is UTSObject -> v.toMap().forEach { (k, b) -> if (b == true) names.add(if (k.contains("__")) k else k.replace('_', '-')) }
            is kotlin.collections.Map<*, *> -> v.forEach { (k, b) -> if (b == true) names.add(k.toString()) }
        }
    }
    add(data)
    return names.joinToString(" ")
}
