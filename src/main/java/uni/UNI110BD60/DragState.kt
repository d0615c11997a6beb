/*
 * Stores a start point and a hasMoved flag as a reactive object; when made reactive it is wrapped
 * in a DragStateReactiveObject, which writes back to this instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DragState (startX:Number, startY:Number, hasMoved:Boolean = false): UTSReactiveObject() {
    @JsonNotNull
    open var startX:Number = startX
    @JsonNotNull
    open var startY:Number = startY
    @JsonNotNull
    open var hasMoved:Boolean = hasMoved
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DragStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
