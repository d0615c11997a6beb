/*
 * Style object giving the publish time small gray text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RssArticleItemPublishedPt: UTSJSONObject() {
	var className: String = "-important-text-xs text-gray-400"
}
