/*
 * Holds one RSS article record as a reactive data object. The constructor copies every argument
 * into an open property. __v_create hands the instance to RssArticle__1ReactiveObject, which keeps
 * it as the raw object that its getters and setters read and write. Only id, title, view_count and
 * published_at are required; the rest default to null.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class RssArticle__1(
    id: Number,
    title: String,
    summary: String? = null,
    content: String? = null,
    cover_image: String? = null,
    author: String? = null,
    original_url: String? = null,
    view_count: Number,
    published_at: String,
    source: RssSource__2? = null,
    tags: UTSArray<String>? = null,
    categories: UTSArray<String>? = null,
) : UTSReactiveObject() {
    /**
     * The four required fields are lateinit because they have no initializer, and the init block
     * assigns each of them from the constructor arguments.
     */
    @JsonNotNull
    open lateinit var id: Number
    
    @JsonNotNull
    open lateinit var title: String
    open var summary: String? = null
    open var content: String? = null
    open var cover_image: String? = null
    open var author: String? = null
    open var original_url: String? = null
    
    @JsonNotNull
    open lateinit var view_count: Number
    
    @JsonNotNull
    open lateinit var published_at: String
    open var source: RssSource__2? = null
    open var tags: UTSArray<String>? = null
    open var categories: UTSArray<String>? = null
    init {
        this.id = id
        this.title = title
        this.summary = summary
        this.content = content
        this.cover_image = cover_image
        this.author = author
        this.original_url = original_url
        this.view_count = view_count
        this.published_at = published_at
        this.source = source
        this.tags = tags
        this.categories = categories
    }
    /**
     * The new proxy keeps this instance as its raw object, so the field values stay here and the
     * proxy stores only the three flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RssArticle__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
