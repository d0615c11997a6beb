/*
 * Describes how to draw one image at a given position and size from a URL. Five values are
 * required, and nine optional values control mode, corner radius, opacity, scaling, rotation and
 * translation.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageRenderOptions : UTSObject {
  /**
   * The first five arguments are required; the nine after url default to null, and the constructor
   * stores them as given.
   */
  constructor(x: Number, y: Number, height: Number, width: Number, url: String, mode: String? = null, radius: Number? = null, opacity: Number? = null, scale: Number? = null, scaleX: Number? = null, scaleY: Number? = null, rotate: Number? = null, translateX: Number? = null, translateY: Number? = null)
    : super() {
    this.x = x
    this.y = y
    this.height = height
    this.width = width
    this.url = url
    this.mode = mode
    this.radius = radius
    this.opacity = opacity
    this.scale = scale
    this.scaleX = scaleX
    this.scaleY = scaleY
    this.rotate = rotate
    this.translateX = translateX
    this.translateY = translateY
}
    /**
     * Position, size and url are lateinit and required in JSON.
     */
    @JsonNotNull
    open lateinit var x: Number
    @JsonNotNull
    open lateinit var y: Number
    @JsonNotNull
    open lateinit var height: Number
    @JsonNotNull
    open lateinit var width: Number
    @JsonNotNull
    open lateinit var url: String
    /**
     * Each optional setting stays null unless it is passed in; nothing here fills in a default.
     */
    open var mode: String? = null
    open var radius: Number? = null
    open var opacity: Number? = null
    open var scale: Number? = null
    open var scaleX: Number? = null
    open var scaleY: Number? = null
    open var rotate: Number? = null
    open var translateX: Number? = null
    open var translateY: Number? = null
}
