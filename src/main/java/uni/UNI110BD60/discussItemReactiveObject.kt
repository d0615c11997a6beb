/*
 * Wraps a discussItem so that each read and write of img and name goes to the wrapped raw object
 * through the reactive helpers. Getters give _tRG the raw object, the key, the current value and
 * the readonly and shallow flags. Setters first ask __v_canSet, then store into the raw object,
 * then pass the old and new values to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class discussItemReactiveObject(__v_raw: discussItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : discussItem(__v_raw.img, __v_raw.name), IUTSReactive<discussItem> {
    /**
     * A clone keeps the same raw object and changes only the flags, so a write through one clone
     * is seen through all of them.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): discussItemReactiveObject {
                return discussItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
            }
        
    override var __v_raw: discussItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    override var img: String
        get() {
            return _tRG(__v_raw, "img", __v_raw.img, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("img")) {
                return
            }
            val oldValue = __v_raw.img
            __v_raw.img = value
            _tRS(__v_raw, "img", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
