/*
 * Wraps an AiMenuItem so every property access goes to the wrapped raw object instead of local
 * state. Each getter hands the raw object, the property key, its current value and the readonly
 * and shallow flags to _tRG and returns what it gives back. Each setter asks __v_canSet, writes
 * the raw field, then passes the old and new values to _tRS. The superclass constructor receives
 * copies of the raw fields, but these overrides never read them.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * __v_raw is the shared object that all accessors read and write; the values passed to AiMenuItem
 * only satisfy its constructor.
 */
class AiMenuItemReactiveObject constructor(
    override var __v_raw: AiMenuItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : AiMenuItem(
    __v_raw.icon,
    __v_raw.label,
    __v_raw.description,
    __v_raw.content,
    __v_raw.isFinish,
    __v_raw.showContent,
    __v_raw.htmlContent,
    __v_raw.displayedContent
), IUTSReactive<AiMenuItem> {

    /**
     * Flags are kept per wrapper: getters pass __v_isReadonly and __v_isShallow to _tRG, while
     * __v_skip is not read by these accessors.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip

    override fun __v_clone(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): AiMenuItemReactiveObject {
        // The clone reuses this.__v_raw, so wrappers with different flags still share one
        // underlying item and see each other's writes.
        return AiMenuItemReactiveObject(
            this.__v_raw,
            __v_isReadonly,
            __v_isShallow,
            __v_skip
        )
    }

    override var icon: String
        get() {
            // The key string must equal the property name, and each getter and setter below
            // repeats this pattern with its own key.
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently, leaving the raw value unchanged and skipping _tRS;
            // old is read before the assignment so _tRS receives both values.
            if (!__v_canSet("icon")) return
            val old = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", old, value)
        }

    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("label")) return
            val old = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", old, value)
        }

    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) return
            val old = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", old, value)
        }

    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) return
            val old = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", old, value)
        }

    override var isFinish: Boolean
        get() {
            return _tRG(__v_raw, "isFinish", __v_raw.isFinish, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isFinish")) return
            val old = __v_raw.isFinish
            __v_raw.isFinish = value
            _tRS(__v_raw, "isFinish", old, value)
        }

    override var showContent: Boolean
        get() {
            return _tRG(__v_raw, "showContent", __v_raw.showContent, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("showContent")) return
            val old = __v_raw.showContent
            __v_raw.showContent = value
            _tRS(__v_raw, "showContent", old, value)
        }

    override var htmlContent: String
        get() {
            return _tRG(__v_raw, "htmlContent", __v_raw.htmlContent, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("htmlContent")) return
            val old = __v_raw.htmlContent
            __v_raw.htmlContent = value
            _tRS(__v_raw, "htmlContent", old, value)
        }

    override var displayedContent: String
        get() {
            return _tRG(__v_raw, "displayedContent", __v_raw.displayedContent, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("displayedContent")) return
            val old = __v_raw.displayedContent
            __v_raw.displayedContent = value
            _tRS(__v_raw, "displayedContent", old, value)
        }
}
