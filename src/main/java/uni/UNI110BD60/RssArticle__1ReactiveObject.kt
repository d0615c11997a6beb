/*
 * Wraps an RssArticle__1 in a proxy that keeps no article data of its own. Every property accessor
 * reads and writes the wrapped raw object, passing each read to _tRG and each allowed write to
 * _tRS along with the key name. The readonly and shallow flags are fixed per instance and go along
 * with every read. __v_clone builds a sibling proxy over the same raw object with other flags.
 * Because state stays in the raw object, changes made on it directly show up in later reads
 * through any proxy over it.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy: reads and writes go through the raw object with tracking and triggering.
class RssArticle__1ReactiveObject(__v_raw: RssArticle__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RssArticle__1(__v_raw.id, __v_raw.title, __v_raw.summary, __v_raw.content, __v_raw.cover_image, __v_raw.author, __v_raw.original_url, __v_raw.view_count, __v_raw.published_at, __v_raw.source, __v_raw.tags, __v_raw.categories), IUTSReactive<RssArticle__1> {
    /**
     * The wrapped object that owns all field values; it is assigned in init and shared with every
     * clone.
     */
    override var __v_raw: RssArticle__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new proxy, not a copy of the data: both proxies write to the same raw object, so a
     * change made through one is read back through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RssArticle__1ReactiveObject {
        return RssArticle__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Reads the live value from the raw object, not the copy passed to the superclass
            // constructor, and returns _tRG's result; the key and both flags go along with it.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without error: the raw object
            // keeps its old value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the raw field is overwritten; reading it afterwards
            // would hand _tRS the new value twice.
            val _old_ = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _old_, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val _old_ = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", _old_, value)
        }
    /**
     * The nullable fields follow the same pattern as id; null is stored and passed to _tRS like
     * any other value.
     */
    override var summary: String?
        get() {
            return _tRG(__v_raw, "summary", __v_raw.summary, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("summary")) {
                return
            }
            val _old_ = __v_raw.summary
            __v_raw.summary = value
            _tRS(__v_raw, "summary", _old_, value)
        }
    override var content: String?
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val _old_ = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", _old_, value)
        }
    override var cover_image: String?
        get() {
            return _tRG(__v_raw, "cover_image", __v_raw.cover_image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cover_image")) {
                return
            }
            val _old_ = __v_raw.cover_image
            __v_raw.cover_image = value
            _tRS(__v_raw, "cover_image", _old_, value)
        }
    override var author: String?
        get() {
            return _tRG(__v_raw, "author", __v_raw.author, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("author")) {
                return
            }
            val _old_ = __v_raw.author
            __v_raw.author = value
            _tRS(__v_raw, "author", _old_, value)
        }
    override var original_url: String?
        get() {
            return _tRG(__v_raw, "original_url", __v_raw.original_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("original_url")) {
                return
            }
            val _old_ = __v_raw.original_url
            __v_raw.original_url = value
            _tRS(__v_raw, "original_url", _old_, value)
        }
    override var view_count: Number
        get() {
            return _tRG(__v_raw, "view_count", __v_raw.view_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("view_count")) {
                return
            }
            val _old_ = __v_raw.view_count
            __v_raw.view_count = value
            _tRS(__v_raw, "view_count", _old_, value)
        }
    override var published_at: String
        get() {
            return _tRG(__v_raw, "published_at", __v_raw.published_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("published_at")) {
                return
            }
            val _old_ = __v_raw.published_at
            __v_raw.published_at = value
            _tRS(__v_raw, "published_at", _old_, value)
        }
    /**
     * source, tags and categories hold objects rather than scalars, yet they go through the same
     * _tRG call with the shallow flag, so any handling of nested values is left to _tRG.
     */
    override var source: RssSource__2?
        get() {
            return _tRG(__v_raw, "source", __v_raw.source, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("source")) {
                return
            }
            val _old_ = __v_raw.source
            __v_raw.source = value
            _tRS(__v_raw, "source", _old_, value)
        }
    override var tags: UTSArray<String>?
        get() {
            return _tRG(__v_raw, "tags", __v_raw.tags, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tags")) {
                return
            }
            // Replacing the tags array reports only the swap of references to _tRS; this setter
            // does not see changes made inside the existing array.
            val _old_ = __v_raw.tags
            __v_raw.tags = value
            _tRS(__v_raw, "tags", _old_, value)
        }
    override var categories: UTSArray<String>?
        get() {
            return _tRG(__v_raw, "categories", __v_raw.categories, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("categories")) {
                return
            }
            val _old_ = __v_raw.categories
            __v_raw.categories = value
            _tRS(__v_raw, "categories", _old_, value)
        }
    /**
     * Sets the raw reference and the flags only after the superclass constructor has run with the
     * raw object's values.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
