/*
 * Wraps a Verification so that its twelve properties, including the nested organization and
 * personal objects, are read from and written to the wrapped raw object. Every getter passes the
 * raw object, the property name as a string, its current value and the readonly and shallow flags
 * to _tRG, and returns the result. Every setter follows the same order: check __v_canSet, keep the
 * old value, assign the raw field, then call _tRS with old and new. Clones made by __v_clone keep
 * the same raw object, so a write through one wrapper is visible through every other.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Arguments are passed by position, so they must keep the order of Verification's constructor.
 * Most are String?, so a swapped pair would still compile but would store values under the wrong
 * property.
 */
class VerificationReactiveObject (__v_raw: Verification, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Verification (__v_raw.category_label, __v_raw.display_title, __v_raw.verified, __v_raw.description, __v_raw.created_at, __v_raw.joined_at, __v_raw.status, __v_raw.type, __v_raw.status_label, __v_raw.organization, __v_raw.personal, __v_raw.type_label), IUTSReactive<Verification> {
    override var __v_raw: Verification
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Only the flags change, and the returned wrapper keeps the same raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VerificationReactiveObject {
        return VerificationReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The string key passed to _tRG, _tRS and __v_canSet must match the property name exactly, and
     * each accessor below repeats that pattern with its own key.
     */
    override var category_label: String?
        get() {
            return _tRG(__v_raw, "category_label", __v_raw.category_label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When the write is refused, the raw value stays as it was and no _tRS call happens.
            if (!__v_canSet("category_label")) {
                return
            }
            // Read before assignment so _tRS sees the real previous value; reversing these lines
            // would pass the new value as both old and new.
            val oldValue = __v_raw.category_label
            __v_raw.category_label = value
            _tRS(__v_raw, "category_label", oldValue, value)
        }
    override var display_title: String?
        get() {
            return _tRG(__v_raw, "display_title", __v_raw.display_title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("display_title")) {
                return
            }
            val oldValue = __v_raw.display_title
            __v_raw.display_title = value
            _tRS(__v_raw, "display_title", oldValue, value)
        }
    /**
     * A nullable Boolean, so null is a third state separate from false and is passed to _tRG and
     * _tRS unchanged.
     */
    override var verified: Boolean?
        get() {
            return _tRG(__v_raw, "verified", __v_raw.verified, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("verified")) {
                return
            }
            val oldValue = __v_raw.verified
            __v_raw.verified = value
            _tRS(__v_raw, "verified", oldValue, value)
        }
    override var description: String?
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var created_at: String?
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", oldValue, value)
        }
    override var joined_at: String?
        get() {
            return _tRG(__v_raw, "joined_at", __v_raw.joined_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("joined_at")) {
                return
            }
            val oldValue = __v_raw.joined_at
            __v_raw.joined_at = value
            _tRS(__v_raw, "joined_at", oldValue, value)
        }
    override var status: String?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var type: String?
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var status_label: String?
        get() {
            return _tRG(__v_raw, "status_label", __v_raw.status_label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status_label")) {
                return
            }
            val oldValue = __v_raw.status_label
            __v_raw.status_label = value
            _tRS(__v_raw, "status_label", oldValue, value)
        }
    /**
     * The getter returns whatever _tRG gives back for the nested Organization, and the shallow
     * flag is passed along with it.
     */
    override var organization: Organization?
        get() {
            return _tRG(__v_raw, "organization", __v_raw.organization, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("organization")) {
                return
            }
            // The setter replaces the whole Organization reference on the raw object, and _tRS
            // receives both object references.
            val oldValue = __v_raw.organization
            __v_raw.organization = value
            _tRS(__v_raw, "organization", oldValue, value)
        }
    /**
     * Handled like organization: a whole PersonalInfo reference is read from or written to the raw
     * object.
     */
    override var personal: PersonalInfo?
        get() {
            return _tRG(__v_raw, "personal", __v_raw.personal, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("personal")) {
                return
            }
            val oldValue = __v_raw.personal
            __v_raw.personal = value
            _tRS(__v_raw, "personal", oldValue, value)
        }
    /**
     * Last of the twelve overridden properties, with the same key-string rule as the rest.
     */
    override var type_label: String?
        get() {
            return _tRG(__v_raw, "type_label", __v_raw.type_label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type_label")) {
                return
            }
            val oldValue = __v_raw.type_label
            __v_raw.type_label = value
            _tRS(__v_raw, "type_label", oldValue, value)
        }
    /**
     * These are assigned after the Verification superclass constructor finishes, because the
     * overriding properties have no initializers of their own.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
