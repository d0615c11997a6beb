/*
 * JSON request headers holding a bearer token that is read from user.token at construction.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RequestTaskHeaders : UTSJSONObject {
	var Authorization: String = "Bearer ".plus(user.token)
	var Content_Type: String = "application/json"
	internal constructor() : super() {}
}
