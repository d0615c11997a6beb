/*
 * Pager query used after a source switch, restarting the article list at page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GenPagesHomePageNewsSwitchSourceQuery : UTSJSONObject {
	var page: Number = 1

	internal constructor() : super()
}
