/*
 * Wraps a raw ShareItemType so that every field access goes to the raw object instead of the
 * wrapper's own copy. Reads call _tRG with the raw object, the key, its current value and the
 * readonly and shallow flags. Writes first ask __v_canSet, then store on the raw object and pass
 * the key with the old and new values to _tRS. __v_clone builds another wrapper around the same
 * raw object with new flags, so several views share one set of data.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST", "FUNCTION_WITH_PROPERTY_NAME_AND_EXTENSION_RECEIVER_CLASH")
class ShareItemTypeReactiveObject : ShareItemType, IUTSReactive<ShareItemType> {
    override var __v_raw: ShareItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw fields only to satisfy the base constructor, and the
     * overridden accessors below never read those copies.
     */
    constructor(__v_raw: ShareItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.image, __v_raw.share, __v_raw.showWhen) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ShareItemTypeReactiveObject {
        return ShareItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            // The old value is captured before the write so _tRS receives both values, and every
            // other setter keeps the same order.
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var image: String
        get() = _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val oldValue = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", oldValue, value)
        }
    override var share: String
        get() = _tRG(__v_raw, "share", __v_raw.share, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("share")) {
                return
            }
            val oldValue = __v_raw.share
            __v_raw.share = value
            _tRS(__v_raw, "share", oldValue, value)
        }
    override var showWhen: String?
        get() = _tRG(__v_raw, "showWhen", __v_raw.showWhen, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("showWhen")) {
                return
            }
            val oldValue = __v_raw.showWhen
            __v_raw.showWhen = value
            _tRS(__v_raw, "showWhen", oldValue, value)
        }
}
