/*
 * Result object with a numeric code field that defaults to 0.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HistoryResultCode : UTSJSONObject {
	var code: Number = 0
	internal constructor() : super() {}
}
