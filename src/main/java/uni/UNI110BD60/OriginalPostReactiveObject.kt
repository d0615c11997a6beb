/*
 * Wraps an OriginalPost so the six properties it overrides are read and written through the
 * reactive helpers rather than directly. Every overridden accessor works on __v_raw. Getters hand
 * the raw value, with the readonly and shallow flags, to _tRG and cast the result back to the
 * declared type. Setters first ask __v_canSet, then store into __v_raw and pass the key, old value
 * and new value to _tRS. __v_clone builds another wrapper around the same raw post with different
 * flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("invalid", "SENSELESS_COMPARISON", "UNCHECKED_CAST", "UNUSED_PARAMETER")
class OriginalPostReactiveObject : OriginalPost, IUTSReactive<OriginalPost> {
    /**
     * The wrapped post, which receives every read and write below and is shared by any clone.
     */
    override var __v_raw: OriginalPost
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass arguments are read from the raw post only once, here; afterwards the
     * overridden accessors go to __v_raw, not to the values passed in.
     */
    constructor(__v_raw: OriginalPost, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.type, __v_raw.title, __v_raw.content, __v_raw.author, __v_raw.images) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OriginalPostReactiveObject {
        // The clone shares this wrapper's raw post, so writes made through either wrapper are
        // visible through the other.
        return OriginalPostReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number?
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw post
            // keeps its value and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both the previous
            // and the new value for the key.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var type: String?
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var title: String?
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var content: String?
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", oldValue, value)
        }
    override var author: ArticleAuthor?
        get() {
            return _tRG(this.__v_raw, "author", this.__v_raw.author, this.__v_isReadonly, this.__v_isShallow) as ArticleAuthor?
        }
        set(value) {
            if (!this.__v_canSet("author")) {
                return
            }
            val oldValue = this.__v_raw.author
            this.__v_raw.author = value
            _tRS(this.__v_raw, "author", oldValue, value)
        }
    override var images: UTSArray<String>?
        get() {
            return _tRG(this.__v_raw, "images", this.__v_raw.images, this.__v_isReadonly, this.__v_isShallow) as UTSArray<String>?
        }
        set(value) {
            if (!this.__v_canSet("images")) {
                return
            }
            val oldValue = this.__v_raw.images
            this.__v_raw.images = value
            _tRS(this.__v_raw, "images", oldValue, value)
        }
}
