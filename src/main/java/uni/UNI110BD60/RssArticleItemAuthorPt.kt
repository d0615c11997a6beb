/*
 * Style object giving the author text small gray type and a right margin.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RssArticleItemAuthorPt: UTSJSONObject() {
	var className: String = "-important-text-xs text-gray-400 mr-2"
}
