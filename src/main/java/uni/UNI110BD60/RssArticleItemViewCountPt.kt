/*
 * Style object giving the view count small gray text and a right margin.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RssArticleItemViewCountPt: UTSJSONObject() {
	var className: String = "-important-text-xs text-gray-400 mr-2"
}
