/*
 * Article sub-package rooted at "pages/articlePage", listing three page entries whose paths
 * resolve beneath that root.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class ArticlePageConfig : UTSJSONObject() {
    var root = "pages/articlePage"
    var pages = _uA<UTSJSONObject>(
        SubPackage6Page1(),
        ArticleDispatchPage(),
        ArticleRssPage()
    )
}
