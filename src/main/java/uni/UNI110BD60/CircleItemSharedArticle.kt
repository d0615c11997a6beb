package uni.UNI110BD60

import io.dcloud.uts.UTSObject

/**
 * Article shared in a circle post; every field may be missing.
 */
open class CircleItemSharedArticle(// uni.UNI110BD60.CircleItemSharedArticle
    open var id: Number? = null,
    open var title: String? = null,
    open var cover: String? = null,
    open var excerpt: String? = null
) : UTSObject() {}
