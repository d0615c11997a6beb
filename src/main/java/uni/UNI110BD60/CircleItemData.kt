/*
 * Models one circle post as loosely typed data: every property is nullable and defaults to null,
 * so any subset may be filled. id and created_at are Any, and nested objects carry the author,
 * stats, shared article, original post and timestamps.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * created_at appears both here and inside timestamps; both are typed Any and nothing here keeps
 * them in step, so either one may be the one that is filled.
 */
open class CircleItemData(// uni.UNI110BD60.CircleItemData
    open var id: Any? = null,
    open var title: String? = null,
    open var content: String? = null,
    open var created_at: Any? = null,
    open var featured_image: String? = null,
    open var cover_image: String? = null,
    open var author: CircleItemAuthor? = null,
    open var images: UTSArray<String>? = null,
    open var excerpt: String? = null,
    open var stats: CircleItemStats? = null,
    open var is_ai_generated: Boolean? = null,
    open var image_type: String? = null,
    open var shared_article: CircleItemSharedArticle? = null,
    open var original_post: CircleItemOriginalPost? = null,
    open var timestamps: CircleItemTimestamps? = null,
    open var is_repost: Boolean? = null,
    open var is_liked: Boolean? = null,
    open var repost_content: String? = null,
    open var type: String? = null
) : UTSObject() {}
