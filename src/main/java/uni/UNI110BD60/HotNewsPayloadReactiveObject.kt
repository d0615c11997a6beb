/*
 * Wraps a HotNewsPayload so that as_of and both lists are read through _tRG and written through a
 * guarded setter that updates __v_raw, then calls _tRS. Clones share the same raw payload and
 * differ only in the readonly, shallow and skip flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class HotNewsPayloadReactiveObject : HotNewsPayload, IUTSReactive<HotNewsPayload> {
    override var __v_raw: HotNewsPayload
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs as_of and both lists, so they are passed from __v_raw here;
     * the overridden accessors below use __v_raw.
     */
    constructor(__v_raw: HotNewsPayload, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.as_of, __v_raw.dispatches, __v_raw.articles) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * This returns a new wrapper over the same __v_raw, so changes made through any clone reach
     * the one payload.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HotNewsPayloadReactiveObject {
        return HotNewsPayloadReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var as_of: String?
        get() = _tRG(__v_raw, "as_of", this.__v_raw.as_of, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key makes the setter a silent no-op: nothing is assigned and _tRS is not
            // called.
            if (!__v_canSet("as_of")) {
                return
            }
            // The previous value is captured before the write so that _tRS can compare old and
            // new; as_of may be null on either side.
            val oldValue = this.__v_raw.as_of
            this.__v_raw.as_of = value
            _tRS(this.__v_raw, "as_of", oldValue, value)
        }
    /**
     * Replacing the whole list goes through this setter and calls _tRS. Mutating elements of the
     * returned list does not pass through this setter.
     */
    override var dispatches: UTSArray<HotNewsDispatch>
        get() = _tRG(__v_raw, "dispatches", this.__v_raw.dispatches, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("dispatches")) {
                return
            }
            val oldValue = this.__v_raw.dispatches
            this.__v_raw.dispatches = value
            _tRS(this.__v_raw, "dispatches", oldValue, value)
        }
    override var articles: UTSArray<HotNewsArticle>
        get() = _tRG(__v_raw, "articles", this.__v_raw.articles, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("articles")) {
                return
            }
            val oldValue = this.__v_raw.articles
            this.__v_raw.articles = value
            _tRS(this.__v_raw, "articles", oldValue, value)
        }
}
