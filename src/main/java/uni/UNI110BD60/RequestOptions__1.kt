/*
 * Request options in which only url is required; every other field defaults to null and stays
 * unset.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RequestOptions__1(@JsonNotNull var url: String, var method: String? = null, var data: Any? = null, var params: Any? = null, var header: Any? = null, var timeout: Number? = null, var withCredentials: Boolean? = null, var firstIpv4: Boolean? = null, var enableChunked: Boolean? = null) : UTSObject()
