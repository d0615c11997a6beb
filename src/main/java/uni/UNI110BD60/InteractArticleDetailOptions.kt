/*
 * Options object for opening an article detail from an interaction item; the item's id is copied
 * unchanged, whatever its type, even null.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class InteractArticleDetailOptions: UTSJSONObject {
    open var articleId: Any? = null
    open lateinit var title: String

    constructor(item: UTSJSONObject, interactableTypeTxt: String): super() {
        this.articleId = item["id"]
        // The title is the type label, not the article's own title, and it may be empty.
        this.title = interactableTypeTxt
    }
}
