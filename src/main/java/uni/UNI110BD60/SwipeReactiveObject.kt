/*
 * Wraps a raw Swipe so that each of its four properties is read and written through __v_raw with
 * hooks. Getters pass the property name, the raw value and the readonly and shallow flags to _tRG
 * and return its result. Setters ask __v_canSet, write the raw field, then call _tRS with the old
 * and new values. Clones share the same raw object.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SwipeReactiveObject: Swipe, IUTSReactive<Swipe> {
    override var __v_raw: Swipe;
    override var __v_isReadonly: kotlin.Boolean;
    override var __v_isShallow: kotlin.Boolean;
    override var __v_skip: kotlin.Boolean = false;
    /**
     * After construction, the overridden accessors below read and write __v_raw, not this object's
     * own copies of the fields.
     */
    constructor(__v_raw: Swipe, __v_isReadonly: kotlin.Boolean, __v_isShallow: kotlin.Boolean, __v_skip: kotlin.Boolean): super(__v_raw.isMove, __v_raw.isTouch, __v_raw.startY, __v_raw.offsetY) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * A clone keeps the same __v_raw, so a write through one wrapper shows through every wrapper
     * of that Swipe, whatever their flags.
     */
    override fun __v_clone(__v_isReadonly: kotlin.Boolean, __v_isShallow: kotlin.Boolean, __v_skip: kotlin.Boolean): SwipeReactiveObject {
        return SwipeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var isMove: kotlin.Boolean
        get() {
            return _tRG(__v_raw, "isMove", __v_raw.isMove, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("isMove")) {
                return;
            }
            // The old value is captured before the write so that _tRS receives both the old and
            // the new value.
            val oldValue = __v_raw.isMove;
            __v_raw.isMove = value;
            _tRS(__v_raw, "isMove", oldValue, value);
        }
    override var isTouch: kotlin.Boolean
        get() {
            return _tRG(__v_raw, "isTouch", __v_raw.isTouch, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isTouch")) {
                return;
            }
            val oldValue = __v_raw.isTouch;
            __v_raw.isTouch = value;
            _tRS(__v_raw, "isTouch", oldValue, value);
        }
    override var startY: Number
        get() {
            return _tRG(__v_raw, "startY", __v_raw.startY, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("startY")) {
                return;
            }
            val oldValue = __v_raw.startY;
            __v_raw.startY = value;
            _tRS(__v_raw, "startY", oldValue, value);
        }
    override var offsetY: Number
        get() {
            return _tRG(__v_raw, "offsetY", __v_raw.offsetY, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // Same guard, write and notify order as isMove; _tRS runs only after __v_raw already
            // holds the new offset.
            if (!__v_canSet("offsetY")) {
                return;
            }
            val oldValue = __v_raw.offsetY;
            __v_raw.offsetY = value;
            _tRS(__v_raw, "offsetY", oldValue, value);
        }
}
