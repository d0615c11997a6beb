/*
 * Wraps a ThirdLoginItem so that name, icon and size are read and written through __v_raw rather
 * than through this object's own storage. Each getter hands the raw value and the readonly and
 * shallow flags to _tRG and returns its result. Each setter asks __v_canSet, writes into __v_raw,
 * then reports the old and new values to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ThirdLoginItemReactiveObject : ThirdLoginItem, IUTSReactive<ThirdLoginItem> {
    override var __v_raw: ThirdLoginItem
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * The raw values go to the super constructor only because ThirdLoginItem requires them; the
     * overridden accessors below never read those copies.
     */
    constructor(__v_raw: ThirdLoginItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.icon, __v_raw.size) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone keeps the same __v_raw, so it shares data with this wrapper and differs only in
     * its flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ThirdLoginItemReactiveObject {
        return ThirdLoginItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write is dropped without changing __v_raw or calling _tRS.
            if (!this.__v_canSet("name")) {
                return
            }
            // The old value is read before the assignment so that _tRS receives both the previous
            // and the new name.
            var _old = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", _old, value)
        }
    override var icon: String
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
    override var size: Number
        get() {
            return _tRG(this.__v_raw, "size", this.__v_raw.size, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("size")) {
                return
            }
            var _old = this.__v_raw.size
            this.__v_raw.size = value
            _tRS(this.__v_raw, "size", _old, value)
        }
}
