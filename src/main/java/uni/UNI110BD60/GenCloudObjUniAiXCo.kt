/*
 * Exposes a cloud object's remote getTmpToken method through the caller base class. getTmpToken
 * resolves to a UTSJSONObject, while getTmpToken1 builds a TypeToken from the reified type T so
 * that the result comes back typed as T.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUniAiXCo: InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj) {}
    public open fun getTmpToken(vararg args: Any?): UTSPromise<UTSJSONObject> {
        return this.get_obj().callMethod0("getTmpToken", this._getArgs(*args))
    }
    public inline fun <reified T> getTmpToken1(vararg args: Any?): UTSPromise<T> {
        return this.get_obj()._callMethod("getTmpToken", this._getArgs(*args), object: TypeToken<T>(){}.getType())
    }
}
