/*
 * Reactive view over a Setting: every access to theme, language or llm goes to the wrapped raw
 * object. Getters return what _tRG gives for the raw value and the readonly and shallow flags.
 * Setters drop the write when __v_canSet refuses the key. Otherwise they save the old value,
 * assign the new one on the raw object, and pass the key, old value and new value to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class SettingReactiveObject(__v_raw: Setting, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Setting(__v_raw.theme, __v_raw.language, __v_raw.llm), IUTSReactive<Setting> {
    override var __v_raw: Setting = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Only the flags are copied. All clones share one raw Setting, so a write through any clone is
     * visible through the others.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SettingReactiveObject {
        return SettingReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var theme: String
        get() {
            return _tRG(__v_raw, "theme", __v_raw.theme, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("theme")) {
                return
            }
            val oldValue = __v_raw.theme
            __v_raw.theme = value
            _tRS(__v_raw, "theme", oldValue, value)
        }
    override var language: String
        get() {
            return _tRG(__v_raw, "language", __v_raw.language, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("language")) {
                return
            }
            val oldValue = __v_raw.language
            __v_raw.language = value
            _tRS(__v_raw, "language", oldValue, value)
        }
    override var llm: Llm
        get() {
            return _tRG(__v_raw, "llm", __v_raw.llm, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("llm")) {
                return
            }
            val oldValue = __v_raw.llm
            __v_raw.llm = value
            _tRS(__v_raw, "llm", oldValue, value)
        }
}
