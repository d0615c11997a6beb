/*
 * Wraps a raw PersonalInfo so that property access goes through reactive hooks. Each getter hands
 * the raw value, its key and the readonly and shallow flags to _tRG. Each setter first asks
 * __v_canSet, then writes the raw object and reports the old and new values to _tRS. The
 * superclass constructor receives the raw field values, but the overridden accessors read and
 * write only __v_raw, which makes it the single store. __v_clone builds another wrapper over the
 * same raw object with new flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class PersonalInfoReactiveObject(
    __v_raw: PersonalInfo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : PersonalInfo(__v_raw.real_name, __v_raw.position, __v_raw.expertise_areas_labels, __v_raw.city), IUTSReactive<PersonalInfo> {
    override var __v_raw: PersonalInfo;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Only the flags differ between clones, so a write through any clone lands on the same shared
     * PersonalInfo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PersonalInfoReactiveObject = PersonalInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    override var real_name: String?
        get() {
            return _tRG(__v_raw, "real_name", __v_raw.real_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped silently: the raw field
            // keeps its value and _tRS is not called.
            if (!__v_canSet("real_name")) {
                return
            }
            // The old value is read before the write so that _tRS gets both values. Each setter
            // below follows this same check, save, write and notify order.
            val oldValue = __v_raw.real_name
            __v_raw.real_name = value
            _tRS(__v_raw, "real_name", oldValue, value)
        }
    override var position: String?
        get() {
            return _tRG(__v_raw, "position", __v_raw.position, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("position")) {
                return
            }
            val oldValue = __v_raw.position
            __v_raw.position = value
            _tRS(__v_raw, "position", oldValue, value)
        }
    override var expertise_areas_labels: UTSArray<String>?
        get() {
            // The cast restores the declared array type from the result of _tRG. The array is the
            // raw object's own reference, not a copy.
            return _tRG(__v_raw, "expertise_areas_labels", __v_raw.expertise_areas_labels, __v_isReadonly, __v_isShallow) as UTSArray<String>?
        }
        set(value) {
            if (!__v_canSet("expertise_areas_labels")) {
                return
            }
            val oldValue = __v_raw.expertise_areas_labels
            __v_raw.expertise_areas_labels = value
            _tRS(__v_raw, "expertise_areas_labels", oldValue, value)
        }
    override var city: String?
        get() {
            return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val oldValue = __v_raw.city
            __v_raw.city = value
            _tRS(__v_raw, "city", oldValue, value)
        }
    /**
     * The four interface properties have no initializers, so they must be set here. The
     * constructor parameters share their names, which is why this is needed.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
