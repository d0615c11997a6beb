/*
 * Wraps a MenuItemType so that each property read and write goes to the wrapped raw object through
 * _tRG and _tRS. The constructor copies the raw values into the superclass, but the overridden
 * accessors never use those copies, so the raw object holds the only live state. A write is
 * dropped when __v_canSet refuses its key.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MenuItemTypeReactiveObject(override var __v_raw: MenuItemType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : MenuItemType(__v_raw.icon, __v_raw.title, __v_raw.path, __v_raw.disabled), IUTSReactive<MenuItemType> {
    /**
     * Returns a new wrapper over the same raw object with other flags, so writes through either
     * wrapper land in one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MenuItemTypeReactiveObject {
        return MenuItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var icon: String
        get() {
            // Passes the key, the raw value and both flags to _tRG and returns its result, not the
            // plain field.
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return
            }
            // The old value is captured before the assignment; taken afterwards, _tRS would
            // receive the new value twice.
            val _tmp_icon = @Suppress("USELESS_CAST") (__v_raw.icon as Any?)
            __v_raw.icon = value
            _tRS(__v_raw, "icon", _tmp_icon, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val _tmp_title = @Suppress("USELESS_CAST") (__v_raw.title as Any?)
            __v_raw.title = value
            _tRS(__v_raw, "title", _tmp_title, value)
        }
    override var path: String?
        get() {
            return _tRG(__v_raw, "path", __v_raw.path, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("path")) {
                return
            }
            val _tmp_path = @Suppress("USELESS_CAST") (__v_raw.path as Any?)
            __v_raw.path = value
            _tRS(__v_raw, "path", _tmp_path, value)
        }
    override var disabled: Boolean?
        get() {
            return _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("disabled")) {
                return
            }
            val _tmp_disabled = @Suppress("USELESS_CAST") (__v_raw.disabled as Any?)
            __v_raw.disabled = value
            _tRS(__v_raw, "disabled", _tmp_disabled, value)
        }
}
