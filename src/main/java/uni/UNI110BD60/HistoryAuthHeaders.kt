/*
 * Header object carrying a bearer token built from user.token.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HistoryAuthHeaders : UTSJSONObject {
	var Authorization: String = "Bearer ".plus(user.token)
	internal constructor() : super() {}
}
