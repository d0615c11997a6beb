// Stand-in for the uni-app x runtime: UTSAndroid (app context, dispatchers, typeof).
package io.dcloud.uts

import android.content.Context

object UTSAndroid {
    @JvmStatic @get:JvmName("appContextValue") @set:JvmName("appContextSet") @Volatile var appContext: Context? = null

    fun getAppContext(): Context? = appContext ?: try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Throwable) { null }

    class Dispatcher(val name: String?) {
        fun async(task: (Any?) -> Unit, param: Any? = null) {
            if (name == null || name == "main" || name == "ui") HostLoop.post { task(param) }
            else HostLoop.offThread({ task(param) }) { r -> r.exceptionOrNull()?.let { console.error("dispatcher $name:", it) } }
        }
    }

    fun getDispatcher(name: String? = null): Dispatcher = Dispatcher(name)

    fun `typeof`(v: Any?): String = when (v) {
        null -> "object"
        is String, is Char -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
}
