/*
 * Style object giving the summary small gray text and a bottom margin.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RssArticleItemSummaryPt: UTSJSONObject() {
	var className: String = "-important-text-sm text-gray-500 mb-2 "
}
