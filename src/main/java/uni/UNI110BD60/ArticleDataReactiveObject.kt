/*
 * Gives ArticleData a reactive view: each property is read from and written to the wrapped raw
 * instance instead of this object's own storage. Reads go through _tRG with the property's name,
 * its current raw value and the readonly and shallow flags. Writes first ask __v_canSet, then
 * store into the raw instance and report both old and new values to _tRS. __v_clone makes another
 * view over the same raw instance with different flags, so every view and the raw object share one
 * set of values.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass call is positional and must follow ArticleData's parameter order exactly. Many
 * neighbours share a type, so swapping title and content still compiles but would put each value
 * in the other's slot. A field added to ArticleData needs a matching argument here and its own
 * override below; without the override, that field would be read from this wrapper's
 * constructor-time copy rather than from __v_raw.
 */
class ArticleDataReactiveObject(
    override var __v_raw: ArticleData,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : ArticleData(__v_raw.id, __v_raw.title, __v_raw.cover_image, __v_raw.featured_image, __v_raw.content, __v_raw.created_at, __v_raw.ip_location, __v_raw.is_following_author, __v_raw.is_liked, __v_raw.is_bookmarked, __v_raw.author, __v_raw.timestamps, __v_raw.images, __v_raw.bookmark_count, __v_raw.like_count, __v_raw.publisher_name, __v_raw.is_repost, __v_raw.repost_content, __v_raw.original_post, __v_raw.author_name, __v_raw.shared_article, __v_raw.excerpt), IUTSReactive<ArticleData> {
    /**
     * Each override below repeats this pattern, and the quoted key must equal the property name in
     * both getter and setter. Renaming a property without updating both strings sends _tRG and
     * _tRS a name that no longer matches the field they handle.
     */
    override var id: Number?
        get() {
            // The value comes from __v_raw at the time of the read, so a change made directly on
            // the raw instance is seen here too. The readonly and shallow flags travel with every
            // read.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly: the raw value stays as
            // it was, nothing is thrown and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // This local shadows the property, so the previous raw value is captured before the
            // write; reading it after the next line would give _tRS the new value twice.
            val id = __v_raw.id
            __v_raw.id = value
            // Runs only after __v_raw holds the new value and receives the old one and the new
            // one, in that order.
            _tRS(__v_raw, "id", id, value)
        }
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val title = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", title, value)
        }
    override var cover_image: String?
        get() {
            return _tRG(__v_raw, "cover_image", __v_raw.cover_image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cover_image")) {
                return
            }
            val cover_image = __v_raw.cover_image
            __v_raw.cover_image = value
            _tRS(__v_raw, "cover_image", cover_image, value)
        }
    override var featured_image: String?
        get() {
            return _tRG(__v_raw, "featured_image", __v_raw.featured_image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("featured_image")) {
                return
            }
            val featured_image = __v_raw.featured_image
            __v_raw.featured_image = value
            _tRS(__v_raw, "featured_image", featured_image, value)
        }
    override var content: String?
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val content = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", content, value)
        }
    override var created_at: String?
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val created_at = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", created_at, value)
        }
    override var ip_location: String?
        get() {
            return _tRG(__v_raw, "ip_location", __v_raw.ip_location, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ip_location")) {
                return
            }
            val ip_location = __v_raw.ip_location
            __v_raw.ip_location = value
            _tRS(__v_raw, "ip_location", ip_location, value)
        }
    override var is_following_author: Boolean?
        get() {
            return _tRG(__v_raw, "is_following_author", __v_raw.is_following_author, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_following_author")) {
                return
            }
            val is_following_author = __v_raw.is_following_author
            __v_raw.is_following_author = value
            _tRS(__v_raw, "is_following_author", is_following_author, value)
        }
    override var is_liked: Boolean?
        get() {
            return _tRG(__v_raw, "is_liked", __v_raw.is_liked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_liked")) {
                return
            }
            val is_liked = __v_raw.is_liked
            __v_raw.is_liked = value
            _tRS(__v_raw, "is_liked", is_liked, value)
        }
    override var is_bookmarked: Boolean?
        get() {
            return _tRG(__v_raw, "is_bookmarked", __v_raw.is_bookmarked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_bookmarked")) {
                return
            }
            val is_bookmarked = __v_raw.is_bookmarked
            __v_raw.is_bookmarked = value
            _tRS(__v_raw, "is_bookmarked", is_bookmarked, value)
        }
    /**
     * author holds a nested object, and __v_isShallow is passed here like everywhere else; this
     * setter runs only when the whole author reference is replaced.
     */
    override var author: ArticleAuthor?
        get() {
            return _tRG(__v_raw, "author", __v_raw.author, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("author")) {
                return
            }
            val author = __v_raw.author
            __v_raw.author = value
            _tRS(__v_raw, "author", author, value)
        }
    override var timestamps: ArticleTimestamps?
        get() {
            return _tRG(__v_raw, "timestamps", __v_raw.timestamps, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timestamps")) {
                return
            }
            val timestamps = __v_raw.timestamps
            __v_raw.timestamps = value
            _tRS(__v_raw, "timestamps", timestamps, value)
        }
    /**
     * Only assigning a new array reaches this setter. Changing elements of the existing array does
     * not pass through it, so neither __v_canSet nor _tRS runs for such a change.
     */
    override var images: UTSArray<String>?
        get() {
            return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val images = __v_raw.images
            __v_raw.images = value
            _tRS(__v_raw, "images", images, value)
        }
    /**
     * Counts are stored as given: this setter neither checks nor clamps the number, so a negative
     * or null count lands in __v_raw unchanged.
     */
    override var bookmark_count: Number?
        get() {
            return _tRG(__v_raw, "bookmark_count", __v_raw.bookmark_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bookmark_count")) {
                return
            }
            val bookmark_count = __v_raw.bookmark_count
            __v_raw.bookmark_count = value
            _tRS(__v_raw, "bookmark_count", bookmark_count, value)
        }
    override var like_count: Number?
        get() {
            return _tRG(__v_raw, "like_count", __v_raw.like_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("like_count")) {
                return
            }
            val like_count = __v_raw.like_count
            __v_raw.like_count = value
            _tRS(__v_raw, "like_count", like_count, value)
        }
    override var publisher_name: String?
        get() {
            return _tRG(__v_raw, "publisher_name", __v_raw.publisher_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("publisher_name")) {
                return
            }
            val publisher_name = __v_raw.publisher_name
            __v_raw.publisher_name = value
            _tRS(__v_raw, "publisher_name", publisher_name, value)
        }
    override var is_repost: Boolean?
        get() {
            return _tRG(__v_raw, "is_repost", __v_raw.is_repost, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_repost")) {
                return
            }
            val is_repost = __v_raw.is_repost
            __v_raw.is_repost = value
            _tRS(__v_raw, "is_repost", is_repost, value)
        }
    override var repost_content: String?
        get() {
            return _tRG(__v_raw, "repost_content", __v_raw.repost_content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("repost_content")) {
                return
            }
            val repost_content = __v_raw.repost_content
            __v_raw.repost_content = value
            _tRS(__v_raw, "repost_content", repost_content, value)
        }
    override var original_post: OriginalPost?
        get() {
            return _tRG(__v_raw, "original_post", __v_raw.original_post, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("original_post")) {
                return
            }
            val original_post = __v_raw.original_post
            __v_raw.original_post = value
            _tRS(__v_raw, "original_post", original_post, value)
        }
    override var author_name: String?
        get() {
            return _tRG(__v_raw, "author_name", __v_raw.author_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("author_name")) {
                return
            }
            val author_name = __v_raw.author_name
            __v_raw.author_name = value
            _tRS(__v_raw, "author_name", author_name, value)
        }
    override var shared_article: SharedArticle?
        get() {
            return _tRG(__v_raw, "shared_article", __v_raw.shared_article, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shared_article")) {
                return
            }
            val shared_article = __v_raw.shared_article
            __v_raw.shared_article = value
            _tRS(__v_raw, "shared_article", shared_article, value)
        }
    /**
     * excerpt is the final constructor argument above, and its override here completes the set;
     * any new field belongs in both places.
     */
    override var excerpt: String?
        get() {
            return _tRG(__v_raw, "excerpt", __v_raw.excerpt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("excerpt")) {
                return
            }
            val excerpt = __v_raw.excerpt
            __v_raw.excerpt = value
            _tRS(__v_raw, "excerpt", excerpt, value)
        }
    /**
     * Shares __v_raw with this view instead of copying it. A readonly clone and a writable clone
     * over one article therefore read the same values, and a write through the writable one is
     * seen by the readonly one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleDataReactiveObject {
        return ArticleDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
