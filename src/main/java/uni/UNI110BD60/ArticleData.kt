/*
 * Holds one article record as a reactive object whose fields all default to null, so a partly
 * filled response still constructs. Reactive access goes through ArticleDataReactiveObject, which
 * __v_create builds around this instance, keeping the fields here as the single stored copy.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class ArticleData(
    open var id: Number? = null,
    open var title: String? = null,
    open var cover_image: String? = null,
    open var featured_image: String? = null,
    open var content: String? = null,
    open var created_at: String? = null,
    open var ip_location: String? = null,
    open var is_following_author: Boolean? = null,
    open var is_liked: Boolean? = null,
    open var is_bookmarked: Boolean? = null,
    open var author: ArticleAuthor? = null,
    open var timestamps: ArticleTimestamps? = null,
    open var images: UTSArray<String>? = null,
    open var bookmark_count: Number? = null,
    open var like_count: Number? = null,
    open var publisher_name: String? = null,
    open var is_repost: Boolean? = null,
    open var repost_content: String? = null,
    open var original_post: OriginalPost? = null,
    open var author_name: String? = null,
    open var shared_article: SharedArticle? = null,
    /**
     * 摘录
     */
    open var excerpt: String? = null
) : UTSReactiveObject() {
    /**
     * Wraps this same instance rather than a copy, so writes made through the wrapper land in
     * these fields. The three flags pass straight through unchanged to the wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ArticleDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
