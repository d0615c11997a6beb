/*
 * Reactive proxy over one hotArticle: each getter reports the read through _tRG, and each setter
 * writes the raw object and then notifies through _tRS, while the flags set in init decide how
 * reads are wrapped and whether writes go through.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Reactive view over a hotArticle; accessors go to __v_raw, not to the inherited fields set
 * through the superclass constructor.
 */
class hotArticleReactiveObject(__v_raw: hotArticle, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : hotArticle(__v_raw.title, __v_raw.id, __v_raw.children), IUTSReactive<hotArticle> {
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): hotArticleReactiveObject {
                // The clone shares the same raw item, so its changes show up in every other
                // wrapper of it.
                return hotArticleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
            }
        
    /**
     * These are declared without initializers and assigned in the init block at the end; the false
     * default of __v_skip is overwritten there too.
     */
    override var __v_raw: hotArticle
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped with no error and no notification.
            if (!__v_canSet("title")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both the old and
            // the new value.
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var children: UTSArray<hotArticleItem>
        get() {
            return _tRG(__v_raw, "children", __v_raw.children, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("children")) {
                return
            }
            val oldValue = __v_raw.children
            __v_raw.children = value
            _tRS(__v_raw, "children", oldValue, value)
        }
    /**
     * Copies the constructor arguments into the overridden state fields that the accessors and
     * __v_clone read.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
