/*
 * Gives a dispathData reactive access by redirecting all eight fields to __v_raw. Reads go through
 * _tRG; writes go through __v_canSet, then the raw object, then _tRS. The superclass receives
 * copies of the raw values at construction, but the overridden accessors never read those copies,
 * so the raw object stays the single source of each value. The flags set in init steer _tRG on
 * every read. __v_clone makes another view of the same raw object with different flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class dispathDataReactiveObject(__v_raw: dispathData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : dispathData(__v_raw.id, __v_raw.title, __v_raw.content, __v_raw.created_at, __v_raw.is_liked, __v_raw.is_bookmarked, __v_raw.like_count, __v_raw.bookmark_count), IUTSReactive<dispathData> {
    /**
     * A clone keeps the same __v_raw, so a readonly clone and a writable one both see an update
     * made through the writable one.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): dispathDataReactiveObject {
                return dispathDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
            }
        
    override var __v_raw: dispathData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * The false initializer runs before init, which then overwrites it with the constructor
     * argument, so the field ends up equal to the passed __v_skip.
     */
    override var __v_skip: Boolean = false
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false for the key, the write is dropped silently: the raw
            // object keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be read before the raw field is overwritten, because _tRS
            // receives both the previous and the new value.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var content: String?
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var created_at: String?
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", oldValue, value)
        }
    override var is_liked: Boolean?
        get() {
            return _tRG(__v_raw, "is_liked", __v_raw.is_liked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_liked")) {
                return
            }
            val oldValue = __v_raw.is_liked
            __v_raw.is_liked = value
            _tRS(__v_raw, "is_liked", oldValue, value)
        }
    override var is_bookmarked: Boolean?
        get() {
            return _tRG(__v_raw, "is_bookmarked", __v_raw.is_bookmarked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_bookmarked")) {
                return
            }
            val oldValue = __v_raw.is_bookmarked
            __v_raw.is_bookmarked = value
            _tRS(__v_raw, "is_bookmarked", oldValue, value)
        }
    override var like_count: Number?
        get() {
            return _tRG(__v_raw, "like_count", __v_raw.like_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("like_count")) {
                return
            }
            val oldValue = __v_raw.like_count
            __v_raw.like_count = value
            _tRS(__v_raw, "like_count", oldValue, value)
        }
    override var bookmark_count: Number?
        get() {
            return _tRG(__v_raw, "bookmark_count", __v_raw.bookmark_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bookmark_count")) {
                return
            }
            val oldValue = __v_raw.bookmark_count
            __v_raw.bookmark_count = value
            _tRS(__v_raw, "bookmark_count", oldValue, value)
        }
    /**
     * Apart from __v_skip, the overriding __v_raw and flag properties have no initializers, so
     * these assignments are what give them values. They run after the dispathData constructor has
     * finished.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
