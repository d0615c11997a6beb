/*
 * Stands in for a ToastItem inside the reactive system by overriding all eight fields so that
 * reads and writes go to __v_raw. Getters pass the raw value and the readonly and shallow flags to
 * _tRG. Setters check __v_canSet, store into __v_raw, then call _tRS with the old and new values.
 * Because the state lives in __v_raw, several wrappers over one toast stay in step.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ToastItemReactiveObject : ToastItem, IUTSReactive<ToastItem> {
    override var __v_raw: ToastItem
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * All eight raw values, including the nullable icon and image, are passed up only to satisfy
     * ToastItem's constructor; after construction the accessors ignore those copies.
     */
    constructor(__v_raw: ToastItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.visible, __v_raw.isOpen, __v_raw.icon, __v_raw.image, __v_raw.message, __v_raw.position, __v_raw.duration) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same raw toast rather than copying it, so changes made through
     * the clone show through this wrapper too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ToastItemReactiveObject {
        return ToastItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns before touching __v_raw, so
            // neither the value nor any notification changes.
            if (!this.__v_canSet("id")) {
                return
            }
            // Reading the old id before the assignment lets _tRS receive the previous value;
            // reading it afterwards would pass the new value twice.
            var _old = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", _old, value)
        }
    override var visible: Boolean
        get() {
            return _tRG(this.__v_raw, "visible", this.__v_raw.visible, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("visible")) {
                return
            }
            var _old = this.__v_raw.visible
            this.__v_raw.visible = value
            _tRS(this.__v_raw, "visible", _old, value)
        }
    override var isOpen: Boolean
        get() {
            return _tRG(this.__v_raw, "isOpen", this.__v_raw.isOpen, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isOpen")) {
                return
            }
            var _old = this.__v_raw.isOpen
            this.__v_raw.isOpen = value
            _tRS(this.__v_raw, "isOpen", _old, value)
        }
    /**
     * icon is nullable, so null can be stored and handed to _tRS as either the old or the new
     * value.
     */
    override var icon: String?
        get() {
            return _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("icon")) {
                return
            }
            var _old = this.__v_raw.icon
            this.__v_raw.icon = value
            _tRS(this.__v_raw, "icon", _old, value)
        }
    override var image: String?
        get() {
            return _tRG(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            var _old = this.__v_raw.image
            this.__v_raw.image = value
            _tRS(this.__v_raw, "image", _old, value)
        }
    override var message: String
        get() {
            return _tRG(this.__v_raw, "message", this.__v_raw.message, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("message")) {
                return
            }
            var _old = this.__v_raw.message
            this.__v_raw.message = value
            _tRS(this.__v_raw, "message", _old, value)
        }
    override var position: String
        get() {
            return _tRG(this.__v_raw, "position", this.__v_raw.position, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("position")) {
                return
            }
            var _old = this.__v_raw.position
            this.__v_raw.position = value
            _tRS(this.__v_raw, "position", _old, value)
        }
    override var duration: Number
        get() {
            return _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("duration")) {
                return
            }
            // For example, changing duration from 2000 to 3000 stores 3000 in __v_raw and calls
            // _tRS with 2000 as old and 3000 as new.
            var _old = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", _old, value)
        }
}
