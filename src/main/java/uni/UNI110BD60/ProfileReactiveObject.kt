/*
 * Wraps a Profile so that every property read and write goes through the uni-app reactive helpers
 * instead of touching fields directly. Each getter passes _tRG the raw value, its key and the
 * readonly and shallow flags, and returns what _tRG gives back. Each setter first asks __v_canSet,
 * then writes the raw Profile and passes _tRS the key with the old and new values. All state lives
 * in __v_raw, and clones made by __v_clone share it, so a write through one wrapper shows up when
 * reading through any other.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor copies the raw values once, but every overridden accessor below reads
 * and writes __v_raw, so callers never see those copied base values.
 */
class ProfileReactiveObject(__v_raw: Profile, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Profile(__v_raw.id,__v_raw.position,__v_raw.company,__v_raw.address,__v_raw.created_at,__v_raw.education,__v_raw.extra_fields,__v_raw.income_range,__v_raw.industry,__v_raw.postal_code,__v_raw.social_links,__v_raw.updated_at), IUTSReactive<Profile> {
    /**
     * This is the wrapped Profile that holds the real data, and all twelve properties read and
     * write it; within this class it is only assigned in init.
     */
    override var __v_raw: Profile
    /**
     * The getters forward these flags to _tRG on every read; the setters never read them and only
     * call __v_canSet.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper wraps the same raw Profile under different flags, for example as a readonly
     * view, so writes made through the original stay visible through the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProfileReactiveObject {
        return ProfileReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // This reads the raw object rather than the inherited field, and returns whatever _tRG
            // produces from it.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped silently: the raw field
            // keeps its value and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be captured before the write below, or _tRS would get the new
            // value twice; for example, changing id from 1 to 2 passes 1 as old and 2 as new.
            var _value = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", _value, value);
        }
    override var position: String?
        get() {
            return _tRG(this.__v_raw, "position", this.__v_raw.position, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("position")) {
                return
            }
            var _value = this.__v_raw.position;
            this.__v_raw.position = value;
            _tRS(this.__v_raw, "position", _value, value);
        }
    override var company: String?
        get() {
            return _tRG(this.__v_raw, "company", this.__v_raw.company, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("company")) {
                return
            }
            var _value = this.__v_raw.company;
            this.__v_raw.company = value;
            _tRS(this.__v_raw, "company", _value, value);
        }
    override var address: String?
        get() {
            return _tRG(this.__v_raw, "address", this.__v_raw.address, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("address")) {
                return
            }
            var _value = this.__v_raw.address;
            this.__v_raw.address = value;
            _tRS(this.__v_raw, "address", _value, value);
        }
    override var created_at: String
        get() {
            return _tRG(this.__v_raw, "created_at", this.__v_raw.created_at, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("created_at")) {
                return
            }
            var _value = this.__v_raw.created_at;
            this.__v_raw.created_at = value;
            _tRS(this.__v_raw, "created_at", _value, value);
        }
    override var education: String?
        get() {
            return _tRG(this.__v_raw, "education", this.__v_raw.education, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("education")) {
                return
            }
            var _value = this.__v_raw.education;
            this.__v_raw.education = value;
            _tRS(this.__v_raw, "education", _value, value);
        }
    override var extra_fields: ExtraFields?
        get() {
            // The other properties hold a Number or Strings, but this one holds a nested
            // ExtraFields object, which _tRG receives together with the shallow flag.
            return _tRG(this.__v_raw, "extra_fields", this.__v_raw.extra_fields, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("extra_fields")) {
                return
            }
            var _value = this.__v_raw.extra_fields;
            this.__v_raw.extra_fields = value;
            _tRS(this.__v_raw, "extra_fields", _value, value);
        }
    override var income_range: String?
        get() {
            return _tRG(this.__v_raw, "income_range", this.__v_raw.income_range, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("income_range")) {
                return
            }
            var _value = this.__v_raw.income_range;
            this.__v_raw.income_range = value;
            _tRS(this.__v_raw, "income_range", _value, value);
        }
    override var industry: String?
        get() {
            return _tRG(this.__v_raw, "industry", this.__v_raw.industry, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("industry")) {
                return
            }
            var _value = this.__v_raw.industry;
            this.__v_raw.industry = value;
            _tRS(this.__v_raw, "industry", _value, value);
        }
    override var postal_code: String?
        get() {
            return _tRG(this.__v_raw, "postal_code", this.__v_raw.postal_code, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("postal_code")) {
                return
            }
            var _value = this.__v_raw.postal_code;
            this.__v_raw.postal_code = value;
            _tRS(this.__v_raw, "postal_code", _value, value);
        }
    override var social_links: String?
        get() {
            return _tRG(this.__v_raw, "social_links", this.__v_raw.social_links, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("social_links")) {
                return
            }
            var _value = this.__v_raw.social_links;
            this.__v_raw.social_links = value;
            _tRS(this.__v_raw, "social_links", _value, value);
        }
    override var updated_at: String?
        get() {
            // Every property except id and created_at is nullable, so _tRG and _tRS may receive
            // null here.
            return _tRG(this.__v_raw, "updated_at", this.__v_raw.updated_at, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("updated_at")) {
                return
            }
            var _value = this.__v_raw.updated_at;
            this.__v_raw.updated_at = value;
            _tRS(this.__v_raw, "updated_at", _value, value);
        }
}
