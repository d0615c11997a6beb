/*
 * Wraps a HotNewsDispatch so that every property read and write goes through the uniapp reactivity
 * helpers instead of touching fields directly. The constructor hands the raw object's seven values
 * to the superclass, but the overridden properties read and write __v_raw. Each getter passes the
 * stored value and the readonly and shallow flags to _tRG. Each setter first asks __v_canSet, then
 * assigns on __v_raw, then reports old and new values to _tRS. Because __v_clone reuses the same
 * __v_raw, clones with different flags all share one underlying dispatch.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HotNewsDispatchReactiveObject : HotNewsDispatch, IUTSReactive<HotNewsDispatch> {
    override var __v_raw: HotNewsDispatch
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass needs all seven values at construction, so they are copied from __v_raw once
     * here; the overridden accessors below use __v_raw, not these copies.
     */
    constructor(__v_raw: HotNewsDispatch, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.type, __v_raw.title, __v_raw.is_major, __v_raw.view_count, __v_raw.published_at, __v_raw.path) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The serialization and log methods below call the IUTSReactive implementations explicitly,
     * choosing them over the other supertype.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The clone keeps the same __v_raw and changes only the flags, so a write through one wrapper
     * is seen by reads through any other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HotNewsDispatchReactiveObject {
        return HotNewsDispatchReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The value handed to _tRG is read from __v_raw on each access, so a change made directly on
     * the raw dispatch shows up here too.
     */
    override var id: Number
        get() = _tRG(__v_raw, "id", this.__v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the setter returns with no assignment and no _tRS
            // call, and the caller gets no error.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment, so that _tRS receives both values,
            // for example old 3 and new 4 when id moves from 3 to 4.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            // _tRS runs only after __v_raw holds the new value, so anything it triggers already
            // reads the update.
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var type: String
        get() = _tRG(__v_raw, "type", this.__v_raw.type, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var title: String
        get() = _tRG(__v_raw, "title", this.__v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var is_major: Boolean
        get() = _tRG(__v_raw, "is_major", this.__v_raw.is_major, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("is_major")) {
                return
            }
            val oldValue = this.__v_raw.is_major
            this.__v_raw.is_major = value
            _tRS(this.__v_raw, "is_major", oldValue, value)
        }
    override var view_count: Number
        get() = _tRG(__v_raw, "view_count", this.__v_raw.view_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("view_count")) {
                return
            }
            val oldValue = this.__v_raw.view_count
            this.__v_raw.view_count = value
            _tRS(this.__v_raw, "view_count", oldValue, value)
        }
    override var published_at: String
        get() = _tRG(__v_raw, "published_at", this.__v_raw.published_at, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("published_at")) {
                return
            }
            val oldValue = this.__v_raw.published_at
            this.__v_raw.published_at = value
            _tRS(this.__v_raw, "published_at", oldValue, value)
        }
    override var path: String
        get() = _tRG(__v_raw, "path", this.__v_raw.path, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("path")) {
                return
            }
            val oldValue = this.__v_raw.path
            this.__v_raw.path = value
            _tRS(this.__v_raw, "path", oldValue, value)
        }
}
