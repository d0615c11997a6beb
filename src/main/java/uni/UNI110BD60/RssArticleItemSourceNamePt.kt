/*
 * Style object giving the source name small gray text.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RssArticleItemSourceNamePt: UTSJSONObject() {
	var className: String = "-important-text-xs text-gray-400"
}
