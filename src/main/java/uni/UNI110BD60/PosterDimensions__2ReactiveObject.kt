/*
 * Wraps a PosterDimensions__2 so that each of its eight layout properties is read and written
 * through one shared raw instance rather than through fields of its own. Reads pass the key, the
 * raw value and the readonly and shallow flags to _tRG and return what it gives back. Writes first
 * ask __v_canSet, then store into the raw object and report the old and new values to _tRS.
 * Wrappers made by __v_clone share one raw object, so a change through any of them shows through
 * all.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the superclass constructor only fill its required parameters; the
 * overriding accessors below never read them, since none of them uses a backing field.
 */
class PosterDimensions__2ReactiveObject(
    __v_raw: PosterDimensions__2,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : PosterDimensions__2(
__v_raw.totalHeight,    
__v_raw.titleLines,    
__v_raw.bodyLines,    
__v_raw.titleHeight,    
__v_raw.bodyHeight,    
__v_raw.titleStartY,    
__v_raw.bodyStartY,    
__v_raw.bottomLineY, ),IUTSReactive<PosterDimensions__2> {
    /**
     * All eight properties read from and write to this object, so replacing it points every getter
     * and setter somewhere else at once.
     */
    override var __v_raw: PosterDimensions__2 = __v_raw;
    override var totalHeight: Number
        get() {
            // Returns whatever _tRG yields for this key and the current raw value, not the raw
            // value directly, with the readonly and shallow flags passed on each read.
            return _tRG(this.__v_raw, "totalHeight", this.__v_raw.totalHeight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns silently, with no exception, no change to the raw object and
            // no call to _tRS.
            if (!this.__v_canSet("totalHeight")) {
                return
            }
            // The old value must be captured before the assignment, otherwise _tRS would receive
            // the new value twice.
            var oldValue = this.__v_raw.totalHeight
            this.__v_raw.totalHeight = value
            _tRS(this.__v_raw, "totalHeight", oldValue, value)
        }
    override var titleLines: Number
        get() {
            return _tRG(this.__v_raw, "titleLines", this.__v_raw.titleLines, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("titleLines")) {
                return
            }
            var oldValue = this.__v_raw.titleLines
            this.__v_raw.titleLines = value
            _tRS(this.__v_raw, "titleLines", oldValue, value)
        }
    override var bodyLines: Number
        get() {
            return _tRG(this.__v_raw, "bodyLines", this.__v_raw.bodyLines, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bodyLines")) {
                return
            }
            var oldValue = this.__v_raw.bodyLines
            this.__v_raw.bodyLines = value
            _tRS(this.__v_raw, "bodyLines", oldValue, value)
        }
    override var titleHeight: Number
        get() {
            return _tRG(this.__v_raw, "titleHeight", this.__v_raw.titleHeight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("titleHeight")) {
                return
            }
            var oldValue = this.__v_raw.titleHeight
            this.__v_raw.titleHeight = value
            _tRS(this.__v_raw, "titleHeight", oldValue, value)
        }
    override var bodyHeight: Number
        get() {
            return _tRG(this.__v_raw, "bodyHeight", this.__v_raw.bodyHeight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bodyHeight")) {
                return
            }
            var oldValue = this.__v_raw.bodyHeight
            this.__v_raw.bodyHeight = value
            _tRS(this.__v_raw, "bodyHeight", oldValue, value)
        }
    override var titleStartY: Number
        get() {
            return _tRG(this.__v_raw, "titleStartY", this.__v_raw.titleStartY, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("titleStartY")) {
                return
            }
            var oldValue = this.__v_raw.titleStartY
            this.__v_raw.titleStartY = value
            _tRS(this.__v_raw, "titleStartY", oldValue, value)
        }
    override var bodyStartY: Number
        get() {
            return _tRG(this.__v_raw, "bodyStartY", this.__v_raw.bodyStartY, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bodyStartY")) {
                return
            }
            var oldValue = this.__v_raw.bodyStartY
            this.__v_raw.bodyStartY = value
            _tRS(this.__v_raw, "bodyStartY", oldValue, value)
        }
    override var bottomLineY: Number
        get() {
            return _tRG(this.__v_raw, "bottomLineY", this.__v_raw.bottomLineY, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bottomLineY")) {
                return
            }
            var oldValue = this.__v_raw.bottomLineY
            this.__v_raw.bottomLineY = value
            _tRS(this.__v_raw, "bottomLineY", oldValue, value)
        }
    /**
     * Makes a new wrapper with different flags around the same raw object, not a copy, so the
     * state stays shared.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PosterDimensions__2ReactiveObject {
        return PosterDimensions__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
