/*
 * Reactive wrapper for Mermaid: href, show and renderd each read from and write to the wrapped raw
 * Mermaid via _tRG and _tRS, never the superclass copies made at construction.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MermaidReactiveObject(override var __v_raw: Mermaid, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : Mermaid(__v_raw.href, __v_raw.show, __v_raw.renderd), IUTSReactive<Mermaid> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MermaidReactiveObject {
        // Shares __v_raw with this wrapper; only the readonly, shallow and skip flags differ.
        return MermaidReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var href: String
        get() {
            return _tRG(__v_raw, "href", __v_raw.href, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the key, the setter returns silently, leaving the raw href
            // unchanged and _tRS uncalled.
            if (!__v_canSet("href")) {
                return
            }
            val _tmp_href = @Suppress("USELESS_CAST") (__v_raw.href as Any?)
            __v_raw.href = value
            _tRS(__v_raw, "href", _tmp_href, value)
        }
    override var show: Boolean
        get() {
            return _tRG(__v_raw, "show", __v_raw.show, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("show")) {
                return
            }
            // Read before the write so it still holds the prior flag; for example, when show first
            // changes to true, _tRS gets false as the old value and true as the new one.
            val _tmp_show = @Suppress("USELESS_CAST") (__v_raw.show as Any?)
            __v_raw.show = value
            _tRS(__v_raw, "show", _tmp_show, value)
        }
    override var renderd: Boolean
        get() {
            return _tRG(__v_raw, "renderd", __v_raw.renderd, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("renderd")) {
                return
            }
            val _tmp_renderd = @Suppress("USELESS_CAST") (__v_raw.renderd as Any?)
            __v_raw.renderd = value
            _tRS(__v_raw, "renderd", _tmp_renderd, value)
        }
}
