/*
 * Wraps a UserInputType in a reactive proxy whose four properties read through _tRG and write
 * through _tRS against the wrapped __v_raw object, passing the readonly and shallow flags on every
 * read. A setter first asks __v_canSet and stops if refused; otherwise it stores the new value
 * into __v_raw and then reports both the old and new values. __v_clone and the constructor share
 * one raw reference, so changes made through any wrapper land on the same data.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw object's current values go to the superclass constructor only to satisfy its signature;
 * the overridden accessors below use __v_raw instead of those copies.
 */
class UserInputTypeReactiveObject(__v_raw: UserInputType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UserInputType(__v_raw.userTitle, __v_raw.content, __v_raw.images, __v_raw.imageType), IUTSReactive<UserInputType> {
    override var __v_raw: UserInputType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper over the same raw reference with different flags, leaving this one
     * unchanged.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInputTypeReactiveObject {
        return UserInputTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var userTitle: String?
        get() = _tRG(__v_raw, "userTitle", __v_raw.userTitle, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("userTitle")) {
                return
            }
            // The old value is captured before the write so _tRS receives both the previous and
            // the new value; reading it afterwards would give the new one twice.
            val userTitle = __v_raw.userTitle
            __v_raw.userTitle = value
            _tRS(__v_raw, "userTitle", userTitle, value)
        }
    override var content: String?
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val content = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", content, value)
        }
    override var images: UTSArray<String>?
        get() = _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val images = __v_raw.images
            __v_raw.images = value
            _tRS(__v_raw, "images", images, value)
        }
    override var imageType: Number?
        get() = _tRG(__v_raw, "imageType", __v_raw.imageType, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("imageType")) {
                return
            }
            val imageType = __v_raw.imageType
            __v_raw.imageType = value
            _tRS(__v_raw, "imageType", imageType, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
