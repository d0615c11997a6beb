// Stand-in for the uni-app x DCloudUniCloudClient module: a cloud object whose calls POST their args (JSON array)
// to <server>/cloudobject/<objectName>/<method> and resolve with the answered JSON.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.request
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

open class InternalUniCloudCloudObject(val objectName: String) {
    fun callMethod0(name: String, args: UTSArray<Any?>): UTSPromise<UTSJSONObject> = _callMethod(name, args, UTSJSONObject::class.java)

    /**
     * In this stub every call is sent as an HTTP POST to a host in the reserved .invalid domain,
     * which never resolves, whereas the real uniCloud client sends calls to the configured
     * uniCloud service.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> _callMethod(name: String, args: UTSArray<Any?>, type: Type): UTSPromise<T> = UTSPromise { resolve, reject ->
        request(RequestOptions<Any>(url = "https://unicloud.invalid/cloudobject/$objectName/$name", method = "POST", data = args,
            success = { r ->
                if (r.statusCode.toInt() in 200..299) resolve(JSON.convert(r.data, type) as T)
                else reject(UniError(r.statusCode, "cloudobject $objectName.$name:fail " + JSON.stringify(r.data)))
            }, fail = { reject(it) }))
    }
}

open class InternalUniCloudCloudObjectCaller(private val obj: InternalUniCloudCloudObject) {
    fun get_obj(): InternalUniCloudCloudObject = obj
    fun _getArgs(vararg args: Any?): UTSArray<Any?> = UTSArray(args.toList())
}
