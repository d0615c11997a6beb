package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One comment as the comment section shows it: text, its author and when it was written.
 */
open class CommentItem(
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var author: ArticleAuthor,
    @JsonNotNull
    open var created_at: String
) : UTSObject()
