/*
 * Holds two numbers and a flag, with hasMoved defaulting to false, as a reactive object whose
 * __v_create wraps it in a HomeAiSheetDragStateReactiveObject pointing back at this instance.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeAiSheetDragState(
    startY: Number,
    startHeight: Number,
    hasMoved: Boolean = false,
) : UTSReactiveObject() {
    @JsonNotNull
    open var startY: Number = startY

    @JsonNotNull
    open var startHeight: Number = startHeight

    @JsonNotNull
    open var hasMoved: Boolean = hasMoved

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeAiSheetDragStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
