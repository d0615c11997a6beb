/*
 * Holds a point's x and y and whether it is being dragged. As a UTSReactiveObject it supplies
 * __v_create, which wraps this instance in a PositionReactiveObject carrying the given readonly,
 * shallow and skip flags.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invalid_reactive_object_property_type")
open class Position (
    x: Number,
    y: Number,
    isDragging: Boolean = false,
) : UTSReactiveObject()
{
    @JsonNotNull
    open var x: Number = x
    @JsonNotNull
    open var y: Number = y
    @JsonNotNull
    open var isDragging: Boolean = isDragging
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PositionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
