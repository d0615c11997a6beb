/*
 * Reactive view over an ItemRect: left and width are read through _tRG and written through
 * __v_canSet and then _tRS, always against the wrapped raw instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the ItemRect constructor go unused afterwards, because both properties are
 * overridden to use __v_raw.
 */
class ItemRectReactiveObject(__v_raw: ItemRect, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ItemRect(__v_raw.left, __v_raw.width), IUTSReactive<ItemRect> {

    override var __v_raw: ItemRect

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
     * Shares __v_raw with the original, so edits made through the clone change the same rect.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ItemRectReactiveObject {
        return ItemRectReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var left: Number
        get() = _tRG<Number>(__v_raw, "left", __v_raw.left, __v_isReadonly, __v_isShallow)
        set(value){
            if (!__v_canSet("left")) {
                return
            }
            // The previous value is kept before writing so that _tRS receives both the old and the
            // new value.
            val __v_old = __v_raw.left
            __v_raw.left = value
            _tRS(__v_raw, "left", __v_old, value)
        }

    override var width: Number
        get() = _tRG<Number>(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        set(value){
            if (!__v_canSet("width")) {
                return
            }
            val __v_old = __v_raw.width
            __v_raw.width = value
            _tRS(__v_raw, "width", __v_old, value)
        }
}
