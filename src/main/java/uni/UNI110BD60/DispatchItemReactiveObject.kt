/*
 * Wraps a DispatchItem so that every field access goes through the reactivity runtime, while the
 * data itself stays in the wrapped raw object. A read passes the raw value and the readonly and
 * shallow flags to _tRG. A write first asks __v_canSet, then stores into the raw object and
 * reports the old and new values to _tRS. The wrapper and its clones share one raw object, so a
 * change made through any of them shows through all.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DispatchItemReactiveObject:DispatchItem,IUTSReactive<DispatchItem> {
    override var __v_raw: DispatchItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values passed to super only satisfy DispatchItem's constructor; each overridden
     * property below ignores those copies and reads and writes __v_raw instead.
     */
    constructor(__v_raw: DispatchItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.type, __v_raw.title, __v_raw.is_major, __v_raw.view_count, __v_raw.published_at, __v_raw.path) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Keeps the same raw object and only changes the flags, so a readonly clone and a writable
     * wrapper see the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DispatchItemReactiveObject {
        return DispatchItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The getter returns whatever _tRG gives back for the raw value under this wrapper's
            // readonly and shallow flags.
            return _tRG(__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When the key is refused, the assignment silently does nothing: no error is raised,
            // the raw object keeps its value and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the write, or _tRS would receive the new value as
            // both old and new.
            val __v_old = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", __v_old, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val __v_old = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", __v_old, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val __v_old = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", __v_old, value)
        }
    override var is_major: Boolean
        get() {
            return _tRG(__v_raw, "is_major", this.__v_raw.is_major, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("is_major")) {
                return
            }
            val __v_old = this.__v_raw.is_major
            this.__v_raw.is_major = value
            _tRS(this.__v_raw, "is_major", __v_old, value)
        }
    override var view_count: Number
        get() {
            return _tRG(__v_raw, "view_count", this.__v_raw.view_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("view_count")) {
                return
            }
            val __v_old = this.__v_raw.view_count
            this.__v_raw.view_count = value
            _tRS(this.__v_raw, "view_count", __v_old, value)
        }
    override var published_at: String
        get() {
            return _tRG(__v_raw, "published_at", this.__v_raw.published_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("published_at")) {
                return
            }
            val __v_old = this.__v_raw.published_at
            this.__v_raw.published_at = value
            _tRS(this.__v_raw, "published_at", __v_old, value)
        }
    override var path: String
        get() {
            return _tRG(__v_raw, "path", this.__v_raw.path, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // path keeps the same order as id: check, capture the old value, store, then notify.
            if (!this.__v_canSet("path")) {
                return
            }
            val __v_old = this.__v_raw.path
            this.__v_raw.path = value
            _tRS(this.__v_raw, "path", __v_old, value)
        }
}
