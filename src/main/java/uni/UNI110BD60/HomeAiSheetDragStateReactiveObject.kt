/*
 * Wraps a HomeAiSheetDragState so that startY, startHeight and hasMoved are always read from and
 * written to the raw instance in __v_raw. Each setter checks, saves the old value, writes, and
 * then reports. Values handed to the superclass constructor are only an initial copy that the
 * overridden accessors never consult.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads are tracked through _tRG, writes go to the raw object and are reported through _tRS.
@Suppress("MUST_BE_INITIALIZED")
class HomeAiSheetDragStateReactiveObject(
    __v_raw: HomeAiSheetDragState,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : HomeAiSheetDragState(
__v_raw.startY,
__v_raw.startHeight,
__v_raw.hasMoved,
), IUTSReactive<HomeAiSheetDragState> {
    override var __v_skip: Boolean

    override var __v_raw: HomeAiSheetDragState

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean
    init {
        this.__v_skip = __v_skip;
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
    }

    override var startY: Number
    get() = _tRG(__v_raw, "startY", __v_raw.startY, __v_isReadonly, __v_isShallow)
    set(value) {
        // A refused key leaves the raw value unchanged and reports nothing, and the setter gives
        // the caller no sign of whether the write happened.
        if (!__v_canSet("startY")) {
            return
        }
        // For example, moving startY from 120 to 95 stores 95 on the raw object and passes 120 and
        // 95 to _tRS.
        val res_HomeAiSheetDragState_startY = __v_raw.startY
        __v_raw.startY = value
        _tRS(__v_raw, "startY", res_HomeAiSheetDragState_startY, value)
    }

    override var startHeight: Number
    get() = _tRG(__v_raw, "startHeight", __v_raw.startHeight, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("startHeight")) {
            return
        }
        val res_HomeAiSheetDragState_startHeight = __v_raw.startHeight
        __v_raw.startHeight = value
        _tRS(__v_raw, "startHeight", res_HomeAiSheetDragState_startHeight, value)
    }

    override var hasMoved: Boolean
    get() = _tRG(__v_raw, "hasMoved", __v_raw.hasMoved, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("hasMoved")) {
            return
        }
        val res_HomeAiSheetDragState_hasMoved = __v_raw.hasMoved
        __v_raw.hasMoved = value
        _tRS(__v_raw, "hasMoved", res_HomeAiSheetDragState_hasMoved, value)
    }

    /**
     * The clone reuses the same raw object, so values written through any proxy of it are seen by
     * all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeAiSheetDragStateReactiveObject = HomeAiSheetDragStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
}
