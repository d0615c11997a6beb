/*
 * Wraps a RelatedArticle so every property read and write goes through the reactivity helpers
 * instead of touching the wrapper's own fields. Each getter hands the raw value to _tRG along with
 * the readonly and shallow flags. Each setter first asks __v_canSet, then writes the raw object
 * and reports the change to _tRS. Because all four properties route to __v_raw, several wrappers
 * over one raw object stay in agreement. __v_clone builds another wrapper over the same raw object
 * but with different flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RelatedArticleReactiveObject: RelatedArticle, IUTSReactive<RelatedArticle> {
    override var __v_raw: RelatedArticle
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: RelatedArticle, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.cover_image, __v_raw.published_at) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RelatedArticleReactiveObject {
        return RelatedArticleReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw as UTSReactiveObject, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns early, so the raw object keeps its value and _tRS is not
            // told of any change.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so _tRS receives both the old and new
            // values; the title, cover_image and published_at setters keep this same order.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw as UTSReactiveObject, "id", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw as UTSReactiveObject, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw as UTSReactiveObject, "title", oldValue, value)
        }
    override var cover_image: String?
        get() {
            return _tRG(this.__v_raw as UTSReactiveObject, "cover_image", this.__v_raw.cover_image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("cover_image")) {
                return
            }
            val oldValue = this.__v_raw.cover_image
            this.__v_raw.cover_image = value
            _tRS(this.__v_raw as UTSReactiveObject, "cover_image", oldValue, value)
        }
    override var published_at: String
        get() {
            return _tRG(this.__v_raw as UTSReactiveObject, "published_at", this.__v_raw.published_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("published_at")) {
                return
            }
            val oldValue = this.__v_raw.published_at
            this.__v_raw.published_at = value
            _tRS(this.__v_raw as UTSReactiveObject, "published_at", oldValue, value)
        }
}
