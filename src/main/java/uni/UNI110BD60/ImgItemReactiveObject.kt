/*
 * Wraps an ImgItem so that every property read and write is routed to the wrapped raw instance,
 * not to the wrapper's own inherited fields. Each getter hands the raw value and the readonly and
 * shallow flags to _tRG. Each setter first asks __v_canSet, then updates the raw object and passes
 * the old and new values to _tRS. Several wrappers can share one raw ImgItem, so a write through
 * any of them is seen by all.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass gets a copy of the raw fields only because its constructor requires them; the
 * overrides below never read those copies.
 */
class ImgItemReactiveObject(__v_raw: ImgItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ImgItem(__v_raw.path, __v_raw.name, __v_raw.size, __v_raw.type, __v_raw.uploadPercent), IUTSReactive<ImgItem> {

    override var __v_raw: ImgItem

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
     * Builds a new wrapper with different flags over the same raw object, not over a copy of it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ImgItemReactiveObject {
        return ImgItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var path: String
        get() = _tRG<String>(__v_raw, "path", __v_raw.path, __v_isReadonly, __v_isShallow)
        set(value){
            // A rejected key returns silently, leaving the raw value unchanged and making no _tRS
            // call.
            if (!__v_canSet("path")) {
                return
            }
            // The old value must be captured before the assignment, since reading it afterwards
            // would give the new value.
            val __v_old = __v_raw.path
            __v_raw.path = value
            _tRS(__v_raw, "path", __v_old, value)
        }

    override var name: String
        get() = _tRG<String>(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value){
            if (!__v_canSet("name")) {
                return
            }
            val __v_old = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", __v_old, value)
        }

    override var size: String
        get() = _tRG<String>(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        set(value){
            if (!__v_canSet("size")) {
                return
            }
            val __v_old = __v_raw.size
            __v_raw.size = value
            _tRS(__v_raw, "size", __v_old, value)
        }

    override var type: String
        get() = _tRG<String>(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        set(value){
            if (!__v_canSet("type")) {
                return
            }
            val __v_old = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", __v_old, value)
        }

    override var uploadPercent: Number
        get() = _tRG<Number>(__v_raw, "uploadPercent", __v_raw.uploadPercent, __v_isReadonly, __v_isShallow)
        set(value){
            if (!__v_canSet("uploadPercent")) {
                return
            }
            val __v_old = __v_raw.uploadPercent
            __v_raw.uploadPercent = value
            _tRS(__v_raw, "uploadPercent", __v_old, value)
        }
}
