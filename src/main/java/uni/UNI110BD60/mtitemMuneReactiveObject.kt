/*
 * Routes the name, icon and path of an mtitemMune through the reactive helpers. Each getter passes
 * the raw object, the key, the current value and the readonly and shallow flags to _tRG. Each
 * setter checks __v_canSet, keeps the old value, writes the new one into __v_raw and then calls
 * _tRS with both values. Wrappers made by __v_clone share one raw object.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class mtitemMuneReactiveObject (
    override var __v_raw: mtitemMune,

    override var __v_isReadonly: Boolean,

    override var __v_isShallow: Boolean,

    override var __v_skip: Boolean) : mtitemMune(__v_raw.name, __v_raw.icon, __v_raw.path), IUTSReactive<mtitemMune> {        
    /**
     * The clone keeps this wrapper's __v_raw and takes only the new flags, so edits made through
     * either wrapper change the same menu entry.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): mtitemMuneReactiveObject {
        return mtitemMuneReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val raw_name = this.__v_raw.name
            run {
                this.__v_raw.name = value
            }
            run {
                _tRS(this.__v_raw, "name", raw_name, value)
            }
        }
    override var icon: String
        get() {
            return _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("icon")) {
                return
            }
            val raw_icon = this.__v_raw.icon
            run {
                this.__v_raw.icon = value
            }
            run {
                _tRS(this.__v_raw, "icon", raw_icon, value)
            }
        }
    override var path: String
        get() {
            return _tRG(this.__v_raw, "path", this.__v_raw.path, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("path")) {
                return
            }
            // The old path is taken before the assignment so that _tRS can be given both the
            // previous and the new path.
            val raw_path = this.__v_raw.path
            run {
                this.__v_raw.path = value
            }
            run {
                _tRS(this.__v_raw, "path", raw_path, value)
            }
        }
}
