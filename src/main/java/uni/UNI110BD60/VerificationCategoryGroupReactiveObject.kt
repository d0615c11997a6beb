/*
 * Wraps a VerificationCategoryGroup so that each access to label, labelcheck and children goes to
 * the wrapped raw object. Getters pass through _tRG with the readonly and shallow flags. Setters
 * first ask __v_canSet, then write the raw field and report the old and new value to _tRS. Several
 * wrappers can share one raw object, so a write through any of them is seen by all.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass receives the raw field values, but the overridden accessors below never read
 * those inherited fields.
 */
class VerificationCategoryGroupReactiveObject (__v_raw: VerificationCategoryGroup, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VerificationCategoryGroup(__v_raw.label, __v_raw.labelcheck, __v_raw.children), IUTSReactive<VerificationCategoryGroup> {
    override var __v_raw: VerificationCategoryGroup
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper around the same raw object with different flags, so state stays shared
     * rather than copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VerificationCategoryGroupReactiveObject {
        return VerificationCategoryGroupReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: the raw field stays unchanged
            // and _tRS is not called.
            if (!__v_canSet("label")) {
                return
            }
            // The old value is read before the assignment, otherwise _tRS would receive the new
            // value twice.
            val oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value)
        }
    override var labelcheck: Boolean
        get() {
            return _tRG(__v_raw, "labelcheck", __v_raw.labelcheck, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("labelcheck")) {
                return
            }
            val oldValue = __v_raw.labelcheck
            __v_raw.labelcheck = value
            _tRS(__v_raw, "labelcheck", oldValue, value)
        }
    override var children: UTSArray<VerificationCategoryItem>?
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
     * The overriding flag properties have no initializers, so they get their values here, after
     * the superclass constructor has run.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
