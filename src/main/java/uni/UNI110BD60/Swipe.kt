/*
 * Holds two flags, isMove and isTouch, and two numbers, startY and offsetY, as a reactive object.
 * __v_create returns a SwipeReactiveObject that wraps this instance, so code that holds the
 * wrapper reads and writes through it.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Swipe: UTSReactiveObject {
    /**
     * The flags default to false; startY and offsetY have no default and must be passed in.
     */
    constructor(isMove: kotlin.Boolean = false, isTouch: kotlin.Boolean = false, startY: Number, offsetY: Number) {
        this.isMove = isMove;
        this.isTouch = isTouch;
        this.startY = startY;
        this.offsetY = offsetY;
    }

    @JsonNotNull
    open var isMove: kotlin.Boolean = false

    @JsonNotNull
    open var isTouch: kotlin.Boolean = false

    @JsonNotNull
    open lateinit var startY: Number

    @JsonNotNull
    open lateinit var offsetY: Number

    open override fun __v_create(__v_isReadonly: kotlin.Boolean, __v_isShallow: kotlin.Boolean, __v_skip: kotlin.Boolean): UTSReactiveObject {
        return SwipeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }

}
