// Stand-in for the uni-app x runtime: storage, kept as a JSON file in the app's files dir; values round-trip through JSON.
package io.dcloud.uniapp.extapi

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uniapp.UniError
import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import java.io.File
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess

internal object HostStorage {
    private var file: File? = null
    private var map = LinkedHashMap<String, String>()

    /** key -> JSON text of the value, loaded from the current app's files dir. */
    @Synchronized fun <R> use(write: Boolean = false, block: (LinkedHashMap<String, String>) -> R): R {
        val f = File(UTSAndroid.getAppContext()!!.filesDir, "uni-storage.json")
        if (f != file) {
            file = f
            map = LinkedHashMap()
            if (f.exists()) for ((k, v) in JsonParser.parseString(f.readText()).asJsonObject.entrySet()) map[k] = v.toString()
        }
        val r = block(map)
        if (write) f.writeText(JsonObject().also { o -> map.forEach { (k, v) -> o.add(k, JsonParser.parseString(v)) } }.toString())
        return r
    }

    fun size(): Long = file?.length() ?: 0
}

fun getStorageSync(key: String): Any? = HostStorage.use { it[key] }?.let { JSON.parseTree(it) }
fun setStorageSync(key: String, data: Any?) { val s = JSON.stringify(data); HostStorage.use(true) { it[key] = s } }
fun removeStorageSync(key: String) { HostStorage.use(true) { it.remove(key) } }
fun clearStorageSync() { HostStorage.use(true) { it.clear() } }
fun getStorageInfoSync(): GetStorageInfoSuccess =
    GetStorageInfoSuccess(UTSArray(HostStorage.use { it.keys.toList() }), HostStorage.size() / 1024, 10240)

fun getStorage(options: GetStorageOptions) {
    val has = HostStorage.use { it.containsKey(options.key) }
    val v = getStorageSync(options.key)
    // complete is never called here, while uni-app x calls it after success or fail.
    HostLoop.post {
        if (has) options.success?.invoke(GetStorageSuccess(v)) else options.fail?.invoke(UniError(-1, "getStorage:fail data not found"))
    }
}

fun setStorage(options: SetStorageOptions) {
    setStorageSync(options.key, options.data)
    // fail and complete are never called here, while uni-app x calls complete after success.
    HostLoop.post { options.success?.invoke(SetStorageSuccess()) }
}
