/*
 * Reactive wrapper for myItem. The name and itemNum getters go through _tRG with the readonly and
 * shallow flags. Their setters update __v_raw only when __v_canSet allows it, and then pass the
 * key with the old and new values to _tRS.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class myItemReactiveObject (
    override var __v_raw: myItem,

    override var __v_isReadonly: Boolean,

    override var __v_isShallow: Boolean,

    override var __v_skip: Boolean) : myItem(__v_raw.name, __v_raw.itemNum), IUTSReactive<myItem> {        
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): myItemReactiveObject {
        return myItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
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
    override var itemNum: Number
        get() {
            return _tRG(this.__v_raw, "itemNum", this.__v_raw.itemNum, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns silently, so itemNum in __v_raw keeps its earlier value.
            if (!this.__v_canSet("itemNum")) {
                return
            }
            val raw_itemNum = this.__v_raw.itemNum
            run {
                this.__v_raw.itemNum = value
            }
            run {
                _tRS(this.__v_raw, "itemNum", raw_itemNum, value)
            }
        }
}
