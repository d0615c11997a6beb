/*
 * Style object giving the cover image rounded-xl corners.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RssArticleItemCoverPt: UTSJSONObject() {
	var className: String = "rounded-xl"
}
