/*
 * JSON object that carries a hot article item's id as articleId.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal class HotArticleJson(item: hotArticleItem) : UTSJSONObject() {
    open var articleId: Number = item.id;
}
