/*
 * Wraps a PersonalVerificationForm so that each of its eleven fields is read and written on the
 * raw object rather than on this instance. Each getter passes the raw object, the field name, the
 * current raw value and the readonly and shallow flags to _tRG and returns its result. Each setter
 * asks __v_canSet first, then writes the raw field and reports the old and new values to _tRS. The
 * values copied into the superclass constructor are never returned by these accessors, since all
 * of them go through __v_raw.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class PersonalVerificationFormReactiveObject(__v_raw: PersonalVerificationForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PersonalVerificationForm(__v_raw.verification_type, __v_raw.verification_category, __v_raw.display_title, __v_raw.real_name, __v_raw.description, __v_raw.city, __v_raw.personal_intro, __v_raw.work_years, __v_raw.expertise_areas, __v_raw.work_documents, __v_raw.other_proofs), IUTSReactive<PersonalVerificationForm> {
    /**
     * Every accessor below reads and writes this object, so a wrapper made by __v_clone, which
     * keeps this same reference, sees the same field values.
     */
    override var __v_raw: PersonalVerificationForm = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Keeps the same __v_raw and changes only the three flags, so the clone is another view over
     * the same data, not a copy of it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PersonalVerificationFormReactiveObject {
        return PersonalVerificationFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var verification_type: String
        get() {
        // The result is whatever _tRG returns for these inputs, and every accessor below has the
        // same shape with its own field name as the string key.
        return _tRG(__v_raw, "verification_type", __v_raw.verification_type, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            // When __v_canSet rejects the name, the setter returns silently: the raw field keeps
            // its old value and _tRS is not called.
            if (__v_canSet("verification_type")) {
                // Read before the write, because afterwards the raw field already holds the new
                // value; for example, changing city from "X" to "Y" ends in _tRS(raw, "city", "X",
                // "Y").
                var oldValue = __v_raw.verification_type
                __v_raw.verification_type = value;
                // Runs only after the raw field is updated, so by then the raw object already
                // holds the new value.
                _tRS(__v_raw, "verification_type", oldValue, value)
            }
        }
    override var verification_category: String
        get() {
        return _tRG(__v_raw, "verification_category", __v_raw.verification_category, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("verification_category")) {
                var oldValue = __v_raw.verification_category
                __v_raw.verification_category = value;
                _tRS(__v_raw, "verification_category", oldValue, value)
            }
        }
    override var display_title: String
        get() {
        return _tRG(__v_raw, "display_title", __v_raw.display_title, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("display_title")) {
                var oldValue = __v_raw.display_title
                __v_raw.display_title = value;
                _tRS(__v_raw, "display_title", oldValue, value)
            }
        }
    override var real_name: String
        get() {
        return _tRG(__v_raw, "real_name", __v_raw.real_name, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("real_name")) {
                var oldValue = __v_raw.real_name
                __v_raw.real_name = value;
                _tRS(__v_raw, "real_name", oldValue, value)
            }
        }
    override var description: String
        get() {
        return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("description")) {
                var oldValue = __v_raw.description
                __v_raw.description = value;
                _tRS(__v_raw, "description", oldValue, value)
            }
        }
    override var city: String
        get() {
        return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("city")) {
                var oldValue = __v_raw.city
                __v_raw.city = value;
                _tRS(__v_raw, "city", oldValue, value)
            }
        }
    override var personal_intro: String
        get() {
        return _tRG(__v_raw, "personal_intro", __v_raw.personal_intro, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("personal_intro")) {
                var oldValue = __v_raw.personal_intro
                __v_raw.personal_intro = value;
                _tRS(__v_raw, "personal_intro", oldValue, value)
            }
        }
    override var work_years: String
        get() {
        return _tRG(__v_raw, "work_years", __v_raw.work_years, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("work_years")) {
                var oldValue = __v_raw.work_years
                __v_raw.work_years = value;
                _tRS(__v_raw, "work_years", oldValue, value)
            }
        }
    override var expertise_areas: UTSArray<String>
        get() {
        // The three UTSArray fields take the same path, but the setter only replaces the whole
        // array reference; pushing or editing elements inside the array never goes through this
        // setter.
        return _tRG(__v_raw, "expertise_areas", __v_raw.expertise_areas, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("expertise_areas")) {
                var oldValue = __v_raw.expertise_areas
                __v_raw.expertise_areas = value;
                _tRS(__v_raw, "expertise_areas", oldValue, value)
            }
        }
    override var work_documents: UTSArray<String>
        get() {
        return _tRG(__v_raw, "work_documents", __v_raw.work_documents, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("work_documents")) {
                var oldValue = __v_raw.work_documents
                __v_raw.work_documents = value;
                _tRS(__v_raw, "work_documents", oldValue, value)
            }
        }
    override var other_proofs: UTSArray<String>
        get() {
        return _tRG(__v_raw, "other_proofs", __v_raw.other_proofs, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("other_proofs")) {
                var oldValue = __v_raw.other_proofs
                __v_raw.other_proofs = value;
                _tRS(__v_raw, "other_proofs", oldValue, value)
            }
        }
}
