/*
 * Pager query used on pull-to-refresh that always asks for page 1.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GenPagesHomePageNewsPageQuery : UTSJSONObject {
	var page: Number = 1

	internal constructor() : super()
}
