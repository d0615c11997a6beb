package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageLayoutItem : UTSObject {
  /**
   * Both width and className are strings, so width carries any unit as text rather than a number.
   */
  constructor(width: String, className: String)
    : super() {
    this.width = width
    this.className = className
}
    @JsonNotNull
    open lateinit var width: String
    @JsonNotNull
    open lateinit var className: String
    // Inclusive image-count range this layout applies to, read by ImageLayoutGetter.
    open var min: Number = 0
    open var max: Number = 0
}
