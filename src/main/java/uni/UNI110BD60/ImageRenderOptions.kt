package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageRenderOptions : UTSObject {
  /**
   * Position, size and url are required; every transform or style option is nullable and left null
   * when not given.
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
    @JsonNotNull
    open var x: Number
    @JsonNotNull
    open var y: Number
    @JsonNotNull
    open var height: Number
    @JsonNotNull
    open var width: Number
    @JsonNotNull
    open var url: String
    /**
     * These optional values stay null unless passed, so consumers must supply their own defaults,
     * for example when scale, scaleX and scaleY are all absent.
     */
    open var mode: String?
    open var radius: Number?
    open var opacity: Number?
    open var scale: Number?
    open var scaleX: Number?
    open var scaleY: Number?
    open var rotate: Number?
    open var translateX: Number?
    open var translateY: Number?
}
