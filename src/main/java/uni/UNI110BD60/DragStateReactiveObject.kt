/*
 * Gives DragState the same reactive wrapper as DispatchItemReactiveObject. Reads of startX, startY
 * and hasMoved go through _tRG with this wrapper's flags. Writes are checked by __v_canSet, stored
 * on the shared raw DragState and reported to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DragStateReactiveObject:DragState,IUTSReactive<DragState> {
    override var __v_raw: DragState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call only fills DragState's constructor; the overridden accessors never use those
     * copies.
     */
    constructor(__v_raw: DragState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.startX, __v_raw.startY, __v_raw.hasMoved) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * A clone shares __v_raw, so changing hasMoved through one wrapper is visible through every
     * other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DragStateReactiveObject {
        return DragStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var startX: Number
        get() {
            return _tRG(__v_raw, "startX", this.__v_raw.startX, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("startX")) {
                return
            }
            val __v_old = this.__v_raw.startX
            this.__v_raw.startX = value
            _tRS(this.__v_raw, "startX", __v_old, value)
        }
    override var startY: Number
        get() {
            return _tRG(__v_raw, "startY", this.__v_raw.startY, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("startY")) {
                return
            }
            val __v_old = this.__v_raw.startY
            this.__v_raw.startY = value
            _tRS(this.__v_raw, "startY", __v_old, value)
        }
    override var hasMoved: Boolean
        get() {
            return _tRG(__v_raw, "hasMoved", this.__v_raw.hasMoved, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the key, hasMoved stays unchanged and no change is reported.
            if (!this.__v_canSet("hasMoved")) {
                return
            }
            // Reading the old value before the write lets _tRS receive two distinct values, for
            // example old false and new true.
            val __v_old = this.__v_raw.hasMoved
            this.__v_raw.hasMoved = value
            _tRS(this.__v_raw, "hasMoved", __v_old, value)
        }
}
