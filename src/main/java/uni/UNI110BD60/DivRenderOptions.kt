/*
 * Carries a set of render options as a plain UTSObject with no reactive wrapper: a required x and
 * y plus optional size, radius, colour, border, opacity and transform values.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DivRenderOptions (x:Number, y:Number, height:Number? = null, width:Number? = null, radius:Number? = null, backgroundColor:String? = null, borderWidth:Number? = null, borderColor:String? = null, opacity:Number? = null, scale:Number? = null, scaleX:Number? = null, scaleY:Number? = null, rotate:Number? = null, translateX:Number? = null, translateY:Number? = null): UTSObject() {
    @JsonNotNull
    open var x:Number = x
    @JsonNotNull
    open var y:Number = y
    /**
     * Only x and y are required and marked non-null for JSON; this field and every one below
     * default to null when not passed.
     */
    open var height:Number? = height
    open var width:Number? = width
    open var radius:Number? = radius
    open var backgroundColor:String? = backgroundColor
    open var borderWidth:Number? = borderWidth
    open var borderColor:String? = borderColor
    open var opacity:Number? = opacity
    open var scale:Number? = scale
    open var scaleX:Number? = scaleX
    open var scaleY:Number? = scaleY
    open var rotate:Number? = rotate
    open var translateX:Number? = translateX
    open var translateY:Number? = translateY
}
