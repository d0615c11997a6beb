/*
 * Bundles the options for a navigation push. path defaults to an empty string and is the only
 * non-null field; the rest are optional mode, query and params objects, animation settings, and
 * success, fail and complete callbacks.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class PushOptions (
    @JsonNotNull
    open var path: String = "",
    open var mode: String? = null,
    open var events: Any? = null,
    open var query: UTSJSONObject? = null,
    open var isAuth: Boolean? = null,
    open var params: UTSJSONObject? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((data: Any?) -> Unit)? = null,
    open var fail: ((error: Any?) -> Unit)? = null,
    open var complete: ((res: Any?) -> Unit)? = null,
    open var url: String? = null,
    open var route: String? = null,
    open var name: String? = null,
    open var options: UTSJSONObject? = null,
    open var queryParams: UTSJSONObject? = null
): UTSObject()
