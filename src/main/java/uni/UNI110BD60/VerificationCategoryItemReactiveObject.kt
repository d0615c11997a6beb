/*
 * Wraps a VerificationCategoryItem so that label, value and ischecked are read from and written to
 * the wrapped raw object, never the wrapper's inherited fields. Each getter goes through _tRG with
 * the readonly and shallow flags. Each setter checks __v_canSet, writes the raw field, then passes
 * the old and new value to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VerificationCategoryItemReactiveObject (__v_raw: VerificationCategoryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VerificationCategoryItem(__v_raw.label, __v_raw.value, __v_raw.ischecked), IUTSReactive<VerificationCategoryItem> {
    override var __v_raw: VerificationCategoryItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Shares __v_raw with the returned wrapper, so only the three flags differ between the two.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VerificationCategoryItemReactiveObject {
        return VerificationCategoryItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is dropped without error, so callers cannot tell from the setter
            // whether the value changed.
            if (!__v_canSet("label")) {
                return
            }
            // Captured before the raw field is overwritten, so _tRS gets the previous value, for
            // example false then true when an item is checked.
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
    override var ischecked: Boolean
        get() {
            return _tRG(__v_raw, "ischecked", __v_raw.ischecked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ischecked")) {
                return
            }
            val oldValue = __v_raw.ischecked
            __v_raw.ischecked = value
            _tRS(__v_raw, "ischecked", oldValue, value)
        }
    /**
     * These fields override interface members without initializers, so they are filled here from
     * the constructor parameters of the same names.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
