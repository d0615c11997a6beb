/*
 * Wraps a Position so that x, y and isDragging are read through _tRG and written to __v_raw. A
 * write happens only when __v_canSet allows it, and each change is then reported to _tRS.
 * __v_clone reuses the same raw Position with new flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the Position constructor are not what the overridden properties return,
 * because every accessor reads __v_raw instead.
 */
class PositionReactiveObject(__v_raw: Position, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Position(__v_raw.x, __v_raw.y, __v_raw.isDragging), IUTSReactive<Position> {
    override var __v_raw: Position = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PositionReactiveObject {
        return PositionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var x: Number
        get() {
        return _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("x")) {
                var oldValue = __v_raw.x
                __v_raw.x = value;
                // For example, moving x from 10 to 25 writes 25 to the raw Position and then calls
                // _tRS(raw, "x", 10, 25).
                _tRS(__v_raw, "x", oldValue, value)
            }
        }
    override var y: Number
        get() {
        return _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("y")) {
                var oldValue = __v_raw.y
                __v_raw.y = value;
                _tRS(__v_raw, "y", oldValue, value)
            }
        }
    override var isDragging: Boolean
        get() {
        return _tRG(__v_raw, "isDragging", __v_raw.isDragging, __v_isReadonly, __v_isShallow)
    }
        set(value) {
            if (__v_canSet("isDragging")) {
                var oldValue = __v_raw.isDragging
                __v_raw.isDragging = value;
                _tRS(__v_raw, "isDragging", oldValue, value)
            }
        }
}
