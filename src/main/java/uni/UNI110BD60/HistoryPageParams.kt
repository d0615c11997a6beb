/*
 * Request parameters object whose per_page field defaults to 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class HistoryPageParams : UTSJSONObject {
	var per_page: Number = 1
	internal constructor() : super() {}
}
