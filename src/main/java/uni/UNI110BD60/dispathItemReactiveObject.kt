/*
 * Exposes a dispathItem's title and create_time through the reactive helpers, while every value is
 * stored in __v_raw. Reads hand the key, the raw value and the readonly and shallow flags to _tRG.
 * Writes pass __v_canSet, update the raw object, then give _tRS the old and new values.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class dispathItemReactiveObject(__v_raw: dispathItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : dispathItem(__v_raw.title, __v_raw.create_time), IUTSReactive<dispathItem> {
    /**
     * Each clone wraps the same raw dispathItem, so only the flags differ between clones.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): dispathItemReactiveObject {
                return dispathItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
            }
        
    override var __v_raw: dispathItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    override var title: String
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
    override var create_time: String
        get() {
            return _tRG(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("create_time")) {
                return
            }
            val oldValue = __v_raw.create_time
            __v_raw.create_time = value
            // _tRS runs only after the raw field holds the new value, and never when __v_canSet
            // refused the write.
            _tRS(__v_raw, "create_time", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
