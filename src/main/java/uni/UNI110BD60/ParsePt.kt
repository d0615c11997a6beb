/*
 * Copies any pt value into type T by serialising it and parsing it back.
 */
package uni.UNI110BD60

import io.dcloud.uts.JSON

// 将组件的 pt（透传样式）解析为指定类型，null 视为空对象
inline fun <reified T> parsePt(pt: Any?): T {
    return JSON.parse<T>(if (pt == null) "{}" else JSON.stringify(pt))!!
}
