package uni.UNI110BD60

import io.dcloud.uts.UTSObject

/**
 * Post quoted by a repost; every field may be missing.
 */
open class CircleItemOriginalPost(// uni.UNI110BD60.CircleItemOriginalPost
    open var id: Number? = null,
    open var author: CircleItemAuthor? = null,
    open var content: String? = null,
    open var title: String? = null,
    open var type: String? = null,
    open var is_reposted: Boolean? = null
) : UTSObject() {}
