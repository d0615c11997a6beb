/*
 * JSON object that carries a hot article item's id as userId.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal class HotUserJson(item: hotArticleItem) : UTSJSONObject() {
    open var userId: Number = item.id;
}
