/*
 * Wraps an OptionItem so that each read and write of label, value and active goes to the raw
 * instance. Each getter passes the raw object, the key name, the raw field's current value and the
 * readonly and shallow flags to _tRG, and returns what it gives back. Each setter first asks
 * __v_canSet about the key. It then saves the old value, writes the raw field and passes the old
 * and new values to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class OptionItemReactiveObject(__v_raw: OptionItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : OptionItem(__v_raw.label, __v_raw.value, __v_raw.active), IUTSReactive<OptionItem> {
    override var __v_raw: OptionItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * A clone shares the same raw OptionItem and changes only the flags, so writes through either
     * wrapper reach one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OptionItemReactiveObject {
        return OptionItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw field unchanged, raises no error and skips _tRS.
            if (!__v_canSet("label")) {
                return
            }
            // Read before the write; read afterwards, _tRS would receive the new value twice.
            val oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value)
        }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    override var active: Boolean
        get() {
            return _tRG(__v_raw, "active", __v_raw.active, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("active")) {
                return
            }
            val oldValue = __v_raw.active
            __v_raw.active = value
            _tRS(__v_raw, "active", oldValue, value)
        }
}
