/*
 * Describes a shared article as a reactive data object: id, excerpt and title are required, while
 * cover and url may be null. Its __v_create returns a SharedArticleReactiveObject that wraps this
 * instance, so reactive access reads and writes these same fields.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST")
open class SharedArticle: UTSReactiveObject {
    constructor(
        @JsonNotNull
        id: Number,
        cover: String? = null,
        url: String? = null,
        @JsonNotNull
        excerpt: String,
        @JsonNotNull
        title: String,
    ) : super() {
        this.id = id
        this.cover = cover
        this.url = url
        this.excerpt = excerpt
        this.title = title
    }
    @JsonNotNull
    open lateinit var id: Number
    open var cover: String? = null
    open var url: String? = null
    @JsonNotNull
    open lateinit var excerpt: String
    @JsonNotNull
    open lateinit var title: String
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SharedArticleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
