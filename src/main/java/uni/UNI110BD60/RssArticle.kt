package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One press-release row of the list; id, title and published_at are required, the rest may be absent.
 */
open class RssArticle(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    open var summary: String? = null,
    open var author: String? = null,
    open var cover_image: String? = null,
    @JsonNotNull
    open var published_at: String,
    open var view_count: Number? = null,
    open var source: RssSource? = null
) : UTSObject()
