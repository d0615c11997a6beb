/*
 * Reactive wrapper for keywordItem, built the same way as the other wrappers. The title and id
 * getters call _tRG with the readonly and shallow flags. Their setters write into __v_raw only
 * when __v_canSet allows it, and then report the key, the old value and the new value to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class keywordItemReactiveObject (
    override var __v_raw: keywordItem,

    override var __v_isReadonly: Boolean,

    override var __v_isShallow: Boolean,

    override var __v_skip: Boolean) : keywordItem(__v_raw.title, __v_raw.id), IUTSReactive<keywordItem> {        
    /**
     * Only the flags change; __v_raw is shared, so the new wrapper and this one see and change the
     * same keywordItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): keywordItemReactiveObject {
        return keywordItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without any error and leaves __v_raw
            // unchanged.
            if (!this.__v_canSet("title")) {
                return
            }
            val raw_title = this.__v_raw.title
            run {
                this.__v_raw.title = value
            }
            run {
                _tRS(this.__v_raw, "title", raw_title, value)
            }
        }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val raw_id = this.__v_raw.id
            run {
                this.__v_raw.id = value
            }
            run {
                _tRS(this.__v_raw, "id", raw_id, value)
            }
        }
}
