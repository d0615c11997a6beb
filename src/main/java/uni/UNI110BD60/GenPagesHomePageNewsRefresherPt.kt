/*
 * Pass-through styling for the list refresher, adding a top padding class.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GenPagesHomePageNewsRefresherPt : UTSJSONObject {
	var className: String = "pt-3"

	internal constructor() : super()
}
