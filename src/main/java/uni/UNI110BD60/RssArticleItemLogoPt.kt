/*
 * Style object giving the source logo round corners and a right margin.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RssArticleItemLogoPt: UTSJSONObject() {
	var className: String = "rounded-full mr-1"
}
