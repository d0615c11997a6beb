/*
 * Wraps an instryItem so that reads and writes of id, name, selected and value go to the wrapped
 * object in __v_raw instead of the wrapper's own fields. A read passes the raw object, the key,
 * its current value and the readonly and shallow flags to _tRG, and returns what _tRG gives back.
 * A write first asks __v_canSet; if that allows it, the setter stores into __v_raw and then passes
 * the key with the old and new values to _tRS. __v_clone builds another wrapper over the same raw
 * object, so a change made through any clone lands in one shared instryItem.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values given to the instryItem constructor only fill the inherited fields. The overridden
 * properties below read and write __v_raw alone, so those inherited copies no longer match once
 * the raw object changes.
 */
class instryItemReactiveObject (
    override var __v_raw: instryItem,

    override var __v_isReadonly: Boolean,

    override var __v_isShallow: Boolean,

    override var __v_skip: Boolean) : instryItem(__v_raw.id, __v_raw.name, __v_raw.selected, __v_raw.value), IUTSReactive<instryItem> {        
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): instryItemReactiveObject {
        return instryItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS gets both values; reading it
            // after the write would pass the new value twice.
            val raw_id = this.__v_raw.id
            run {
                this.__v_raw.id = value
            }
            run {
                _tRS(this.__v_raw, "id", raw_id, value)
            }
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
    override var selected: Boolean
        get() {
            return _tRG(this.__v_raw, "selected", this.__v_raw.selected, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("selected")) {
                return
            }
            val raw_selected = this.__v_raw.selected
            run {
                this.__v_raw.selected = value
            }
            run {
                _tRS(this.__v_raw, "selected", raw_selected, value)
            }
        }
    override var value: String
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("value")) {
                return
            }
            val raw_value = this.__v_raw.value
            run {
                this.__v_raw.value = value
            }
            run {
                _tRS(this.__v_raw, "value", raw_value, value)
            }
        }
}
