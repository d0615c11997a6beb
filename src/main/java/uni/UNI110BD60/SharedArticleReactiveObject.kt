/*
 * Gives reactive access to a raw SharedArticle by routing each of its five properties through the
 * raw object. Getters pass the raw target, the key, the current raw value and the readonly and
 * shallow flags to _tRG. Setters return without writing when __v_canSet rejects the key; otherwise
 * they write the raw field and pass the old and new values to _tRS. All state lives in __v_raw, so
 * wrappers made by __v_clone see each other's writes.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST", "FUNCTION_WITH_PROPERTY_NAME_AND_EXTENSION_RECEIVER_CLASH")
class SharedArticleReactiveObject : SharedArticle, IUTSReactive<SharedArticle> {
    override var __v_raw: SharedArticle
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The fields inherited from SharedArticle are filled from the raw object only to satisfy its
     * constructor. Every accessor is overridden to use __v_raw, so those copies are never read
     * here.
     */
    constructor(__v_raw: SharedArticle, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.cover, __v_raw.url, __v_raw.excerpt, __v_raw.title) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SharedArticleReactiveObject {
        return SharedArticleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * Null is a valid value for cover and url, and both get and set pass it through unchanged.
     */
    override var cover: String?
        get() = _tRG(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("cover")) {
                return
            }
            val oldValue = __v_raw.cover
            __v_raw.cover = value
            _tRS(__v_raw, "cover", oldValue, value)
        }
    override var url: String?
        get() = _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val oldValue = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", oldValue, value)
        }
    override var excerpt: String
        get() = _tRG(__v_raw, "excerpt", __v_raw.excerpt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("excerpt")) {
                return
            }
            val oldValue = __v_raw.excerpt
            __v_raw.excerpt = value
            _tRS(__v_raw, "excerpt", oldValue, value)
        }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
}
