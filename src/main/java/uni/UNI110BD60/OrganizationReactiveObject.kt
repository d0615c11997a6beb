/*
 * Wraps an Organization so that reads and writes of its eight profile fields go to the raw
 * instance held in __v_raw. Each getter hands the raw object, the field name, its current raw
 * value and the readonly and shallow flags to _tRG and returns the result. Each setter checks
 * __v_canSet, saves the old raw value, writes the new one, then passes both values to _tRS. Each
 * key string equals its property's name, so renaming a property means changing its strings as
 * well.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The super constructor receives the raw field values, but every overridden property below reads
 * and writes __v_raw, not storage in this wrapper.
 */
class OrganizationReactiveObject(__v_raw: Organization, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Organization(__v_raw.full_name, __v_raw.city, __v_raw.authorization_letter, __v_raw.intro, __v_raw.short_name, __v_raw.manager_position, __v_raw.business_license, __v_raw.areas_labels), IUTSReactive<Organization> {
    /**
     * All eight accessors forward to this object, so replacing it changes what every getter
     * returns.
     */
    override var __v_raw: Organization = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Clones share the raw Organization and differ only in the readonly, shallow and skip flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrganizationReactiveObject {
        return OrganizationReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var full_name: String?
        get() {
            return _tRG(__v_raw, "full_name", __v_raw.full_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns before touching the raw field, so the
            // value stays and _tRS is not called.
            if (!__v_canSet("full_name")) {
                return
            }
            // Captured before the write so _tRS gets the previous value; changing full_name from
            // null to a name passes null as the old value and the name as the new one.
            val oldValue = __v_raw.full_name
            __v_raw.full_name = value
            _tRS(__v_raw, "full_name", oldValue, value)
        }
    override var city: String?
        get() {
            return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            // The setters for the remaining fields keep this order: guard, save the old value,
            // write, report.
            val oldValue = __v_raw.city
            __v_raw.city = value
            _tRS(__v_raw, "city", oldValue, value)
        }
    override var authorization_letter: String?
        get() {
            return _tRG(__v_raw, "authorization_letter", __v_raw.authorization_letter, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("authorization_letter")) {
                return
            }
            val oldValue = __v_raw.authorization_letter
            __v_raw.authorization_letter = value
            _tRS(__v_raw, "authorization_letter", oldValue, value)
        }
    override var intro: String?
        get() {
            return _tRG(__v_raw, "intro", __v_raw.intro, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("intro")) {
                return
            }
            val oldValue = __v_raw.intro
            __v_raw.intro = value
            _tRS(__v_raw, "intro", oldValue, value)
        }
    override var short_name: String?
        get() {
            return _tRG(__v_raw, "short_name", __v_raw.short_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("short_name")) {
                return
            }
            val oldValue = __v_raw.short_name
            __v_raw.short_name = value
            _tRS(__v_raw, "short_name", oldValue, value)
        }
    override var manager_position: String?
        get() {
            return _tRG(__v_raw, "manager_position", __v_raw.manager_position, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("manager_position")) {
                return
            }
            val oldValue = __v_raw.manager_position
            __v_raw.manager_position = value
            _tRS(__v_raw, "manager_position", oldValue, value)
        }
    override var business_license: String?
        get() {
            return _tRG(__v_raw, "business_license", __v_raw.business_license, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("business_license")) {
                return
            }
            val oldValue = __v_raw.business_license
            __v_raw.business_license = value
            _tRS(__v_raw, "business_license", oldValue, value)
        }
    override var areas_labels: UTSArray<String>?
        get() {
            // A null raw list is passed to _tRG like any other value.
            return _tRG(__v_raw, "areas_labels", __v_raw.areas_labels, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("areas_labels")) {
                return
            }
            val oldValue = __v_raw.areas_labels
            // Only assigning a whole new array goes through this setter; editing elements of the
            // current array bypasses it.
            __v_raw.areas_labels = value
            _tRS(__v_raw, "areas_labels", oldValue, value)
        }
}
