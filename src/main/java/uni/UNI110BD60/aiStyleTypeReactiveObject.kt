/*
 * Reactive proxy for aiStyleType: the name accessor reads through _tRG and writes through _tRS on
 * the wrapped raw object, and clones share that raw object.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Proxy over aiStyleType; name is read from and written to __v_raw.
 */
@Suppress("USELESS_CAST")
class aiStyleTypeReactiveObject(__v_raw: aiStyleType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): aiStyleType(__v_raw.name), IUTSReactive<aiStyleType> {
    override var __v_raw: aiStyleType = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): aiStyleTypeReactiveObject {
        return aiStyleTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var name: String
        get() {
            // _tRG receives the raw value and the flags, so readonly and shallow wrappers can
            // treat the read differently; the result is cast back to String.
            return _tRG(__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            // A blocked write is dropped silently; the old value is saved before the write so that
            // _tRS gets both values.
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name;
            this.__v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
}
