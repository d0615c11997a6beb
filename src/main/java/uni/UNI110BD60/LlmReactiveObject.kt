/*
 * Wraps an Llm so that provider, model and webSearch are read and written through the reactive
 * helpers, while the real data stays in __v_raw. A getter passes the raw value, the key name and
 * the readonly and shallow flags to _tRG and returns whatever it gives back. A setter stops early
 * when __v_canSet rejects the key; otherwise it stores into the raw Llm and then calls _tRS with
 * the previous and new value.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LlmReactiveObject : Llm, IUTSReactive<Llm> {
    override var __v_raw: Llm
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: Llm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.provider, __v_raw.model, __v_raw.webSearch) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw with this wrapper, so only the flags differ and a write through
     * either one lands in the same Llm.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LlmReactiveObject {
        return LlmReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var provider: String
        get() {
            return _tRG<String>(this.__v_raw, "provider", this.__v_raw.provider, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A rejected write is dropped without an error, and _tRS is not called for it.
            if (!this.__v_canSet("provider")) {
                return
            }
            val provider = this.__v_raw.provider
            this.__v_raw.provider = value
            _tRS<String>(this.__v_raw, "provider", provider, value)
        }
    override var model: String
        get() {
            return _tRG<String>(this.__v_raw, "model", this.__v_raw.model, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("model")) {
                return
            }
            val model = this.__v_raw.model
            this.__v_raw.model = value
            _tRS<String>(this.__v_raw, "model", model, value)
        }
    override var webSearch: Boolean
        get() {
            return _tRG<Boolean>(this.__v_raw, "webSearch", this.__v_raw.webSearch, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("webSearch")) {
                return
            }
            val webSearch = this.__v_raw.webSearch
            this.__v_raw.webSearch = value
            _tRS<Boolean>(this.__v_raw, "webSearch", webSearch, value)
        }
}
