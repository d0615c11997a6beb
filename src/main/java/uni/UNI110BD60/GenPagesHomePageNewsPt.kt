/*
 * Pass-through styling for source chip text, adding small, medium-weight font classes.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class GenPagesHomePageNewsPt : UTSJSONObject {
	var className: String = "text-sm font-medium"

	internal constructor() : super()
}
