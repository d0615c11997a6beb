/*
 * Pairs a font class name with a unicode string for one icon; both are required.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 图标数据项
 */
open class IconsDataItem : UTSObject {
  /**
   * Both arguments are required and have no defaults.
   */
  constructor(font_class: String, unicode: String)
    : super() {
    this.font_class = font_class
    this.unicode = unicode
}
    @JsonNotNull
    open lateinit var font_class: String
    @JsonNotNull
    open lateinit var unicode: String
}
