/*
 * Article id, which may be null, and title as a JSON object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OnQuoteClickData (
	public var articleId: Number?,
	public var title: String
) : UTSJSONObject() {}
