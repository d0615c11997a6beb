/*
 * Reactive wrapper around an aiMesage whose three nullable string properties (role, content and
 * conversation_id) are read through _tRG and written through _tRS against the object kept in
 * __v_raw. Writes happen only when __v_canSet agrees; otherwise they are ignored without error.
 * __v_clone shares the raw object, so clones with different flags see the same data.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST")
class aiMesageReactiveObject(__v_raw: aiMesage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): aiMesage(__v_raw.role, __v_raw.content, __v_raw.conversation_id), IUTSReactive<aiMesage> {
    override var __v_raw: aiMesage = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Builds a second wrapper on the same aiMesage; only the readonly, shallow and skip flags
     * differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): aiMesageReactiveObject {
        return aiMesageReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var role: String?
        get() {
            return _tRG(__v_raw, "role", this.__v_raw.role, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("role")) {
                return
            }
            // This is captured before the raw field changes so that _tRS gets the previous value;
            // for example, setting role from null to a string reports null as oldValue.
            val oldValue = this.__v_raw.role;
            this.__v_raw.role = value
            _tRS(__v_raw, "role", oldValue, value)
        }
    override var content: String?
        get() {
            return _tRG(__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = this.__v_raw.content;
            this.__v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var conversation_id: String?
        get() {
            return _tRG(__v_raw, "conversation_id", this.__v_raw.conversation_id, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("conversation_id")) {
                return
            }
            val oldValue = this.__v_raw.conversation_id;
            this.__v_raw.conversation_id = value
            _tRS(__v_raw, "conversation_id", oldValue, value)
        }
}
