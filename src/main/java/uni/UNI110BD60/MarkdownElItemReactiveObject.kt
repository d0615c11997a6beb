/*
 * Routes reads and writes of uniqueId, type and datasList on a wrapped MarkdownElItem through _tRG
 * and _tRS, keeping the data itself in __v_raw. Reads return _tRG's result for the raw value under
 * the current readonly and shallow flags. Writes go through __v_canSet first, then update the raw
 * item, then pass the key with the old and new value to _tRS. Flags live per wrapper, so several
 * wrappers made by __v_clone can view one item with different flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniCmark.MarkdownToken

class MarkdownElItemReactiveObject : MarkdownElItem, IUTSReactive<MarkdownElItem> {
    override var __v_raw: MarkdownElItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw item is held by reference, so later changes made directly on it show through this
     * wrapper's getters.
     */
    constructor(__v_raw: MarkdownElItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.uniqueId, __v_raw.type, __v_raw.datasList) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarkdownElItemReactiveObject {
        return MarkdownElItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var uniqueId: String
        get() {
            return _tRG<String>(this.__v_raw, "uniqueId", this.__v_raw.uniqueId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("uniqueId")) {
                return
            }
            val uniqueId = this.__v_raw.uniqueId
            this.__v_raw.uniqueId = value
            _tRS<String>(this.__v_raw, "uniqueId", uniqueId, value)
        }
    override var type: String
        get() {
            return _tRG<String>(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val type = this.__v_raw.type
            this.__v_raw.type = value
            _tRS<String>(this.__v_raw, "type", type, value)
        }
    override var datasList: UTSArray<UTSArray<MarkdownToken>>
        get() {
            return _tRG<UTSArray<UTSArray<MarkdownToken>>>(this.__v_raw, "datasList", this.__v_raw.datasList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("datasList")) {
                return
            }
            // Replacing datasList swaps the whole outer array; changes made inside the existing
            // arrays do not pass through this setter.
            val datasList = this.__v_raw.datasList
            this.__v_raw.datasList = value
            _tRS<UTSArray<UTSArray<MarkdownToken>>>(this.__v_raw, "datasList", datasList, value)
        }
}
