/*
 * Wraps an aiMessageType so that its five properties are read through _tRG and written through
 * _tRS, always against the instance in __v_raw rather than the inherited fields. Each setter
 * checks __v_canSet first and drops the write if that check fails. Otherwise it records the old
 * value, stores the new one and passes both to _tRS. The nested style object goes through the same
 * kind of getter and setter as the plain fields.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the superclass are never read by the overridden accessors below, which all
 * go to __v_raw.
 */
@Suppress("USELESS_CAST")
class aiMessageTypeReactiveObject(__v_raw: aiMessageType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): aiMessageType(__v_raw.id, __v_raw.input_content, __v_raw.error_message, __v_raw.generated_content, __v_raw.style), IUTSReactive<aiMessageType> {
    override var __v_raw: aiMessageType = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Same raw object, new flags; the clone and the original stay in step because neither holds
     * its own copy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): aiMessageTypeReactiveObject {
        return aiMessageTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var input_content: String
        get() {
            return _tRG(__v_raw, "input_content", this.__v_raw.input_content, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("input_content")) {
                return
            }
            val oldValue = this.__v_raw.input_content;
            this.__v_raw.input_content = value
            _tRS(__v_raw, "input_content", oldValue, value)
        }
    override var error_message: String?
        get() {
            // A null raw error_message passes through the String? cast, so callers must expect
            // null here.
            return _tRG(__v_raw, "error_message", this.__v_raw.error_message, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("error_message")) {
                return
            }
            val oldValue = this.__v_raw.error_message;
            this.__v_raw.error_message = value
            _tRS(__v_raw, "error_message", oldValue, value)
        }
    override var generated_content: String
        get() {
            return _tRG(__v_raw, "generated_content", this.__v_raw.generated_content, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("generated_content")) {
                return
            }
            val oldValue = this.__v_raw.generated_content;
            this.__v_raw.generated_content = value
            _tRS(__v_raw, "generated_content", oldValue, value)
        }
    override var style: aiStyleType
        get() {
            // Unlike the other getters, this one returns the result of _tRG without an explicit
            // cast to aiStyleType.
            return _tRG(__v_raw, "style", this.__v_raw.style, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("style")) {
                return
            }
            val oldValue = this.__v_raw.style;
            this.__v_raw.style = value
            _tRS(__v_raw, "style", oldValue, value)
        }
}
