/*
 * Style object giving the title the istopItem class and a bottom margin.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class RssArticleItemTitlePt: UTSJSONObject() {
	var className: String = "istopItem mb-2"
}
