/*
 * A left and width pair of numbers whose open fields let __v_create return an
 * ItemRectReactiveObject over this same instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ItemRect(
    @JsonNotNull
    open var left: Number,
    @JsonNotNull
    open var width: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ItemRectReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
