/*
 * Builds item-click parameters with the item's id and one of two fixed titles, chosen by
 * isLongArticle.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class OnItemClickParams(item: UTSJSONObject, isLongArticle: Boolean): UTSJSONObject() {
    var articleId: Any? = item["id"]
    var title: String = if (isLongArticle) {
        "长文"
    } else {
        "圈子"
    }
}
