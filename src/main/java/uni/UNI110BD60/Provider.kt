/*
 * Holds a provider's required LLMModel list, plus an optional description, a base URL and a
 * callback that returns a promised token string.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class Provider (
    @JsonNotNull
    open var models: UTSArray<LLMModel>,
    open var description: String? = null,
    open var baseURL: String? = null,
    open var getToken: (() -> UTSPromise<String>)? = null
): UTSObject()
