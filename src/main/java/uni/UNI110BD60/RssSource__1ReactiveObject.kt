/*
 * Proxies an RssSource__1 the same way the article proxy does. Each of the six accessors reads the
 * live field from the raw object through _tRG. Each writes the field back only when __v_canSet
 * allows it, then reports the old and new values to _tRS. __v_clone shares the raw object, so
 * every proxy over one source sees the same values.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads and writes go through the raw object with tracking and triggering.
class RssSource__1ReactiveObject(__v_raw: RssSource__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RssSource__1(__v_raw.id, __v_raw.name, __v_raw.slug, __v_raw.logo, __v_raw.description, __v_raw.total_articles), IUTSReactive<RssSource__1> {
    /**
     * Owner of all field values; the values copied into the superclass constructor are not read by
     * the overridden accessors.
     */
    override var __v_raw: RssSource__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Only the flags differ between clones; the data stays in the one raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RssSource__1ReactiveObject {
        return RssSource__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently, leaving the raw field unchanged and skipping _tRS.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the assignment so that _tRS gets both the previous and the new id.
            val _old_ = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _old_, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val _old_ = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", _old_, value)
        }
    override var slug: String
        get() {
            return _tRG(__v_raw, "slug", __v_raw.slug, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("slug")) {
                return
            }
            val _old_ = __v_raw.slug
            __v_raw.slug = value
            _tRS(__v_raw, "slug", _old_, value)
        }
    override var logo: String?
        get() {
            return _tRG(__v_raw, "logo", __v_raw.logo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("logo")) {
                return
            }
            val _old_ = __v_raw.logo
            __v_raw.logo = value
            _tRS(__v_raw, "logo", _old_, value)
        }
    override var description: String?
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val _old_ = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", _old_, value)
        }
    /**
     * A null count is read and written like any other value; _tRS receives null as the old or new
     * value when the count was or becomes absent.
     */
    override var total_articles: Number?
        get() {
            return _tRG(__v_raw, "total_articles", __v_raw.total_articles, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("total_articles")) {
                return
            }
            val _old_ = __v_raw.total_articles
            __v_raw.total_articles = value
            _tRS(__v_raw, "total_articles", _old_, value)
        }
    /**
     * Runs after the superclass constructor, so __v_raw and the flags are set only once that step
     * is done.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
