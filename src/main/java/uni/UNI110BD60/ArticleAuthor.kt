package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Author of an article, post or comment as the server sends it; bio may be missing.
 */
open class ArticleAuthor (
    open var id: Number,
    open var avatar: String,
    open var bio: String? = null,
    open var nickname: String
) : UTSJSONObject()
