/*
 * Bundles the settings for placing and styling one piece of text. The x and y position and the
 * content string are required constructor arguments marked @JsonNotNull. Size, color, font,
 * alignment, overflow, spacing, opacity, scale, rotation and translation are nullable and default
 * to null, so a caller sets only what it needs.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * fontWeight is typed Any?, so a number, a string or any other value can be stored there.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class TextRenderOptions(
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number,
    open var height: Number? = null as Number?,
    open var width: Number? = null as Number?,
    @JsonNotNull
    open var content: String,
    open var color: String? = null as String?,
    open var fontSize: Number? = null as Number?,
    open var fontFamily: String? = null as String?,
    open var fontWeight: Any? = null as Any?,
    open var textAlign: String? = null as String?,
    open var overflow: String? = null as String?,
    open var lineClamp: Number? = null as Number?,
    open var letterSpace: Number? = null as Number?,
    open var lineHeight: Number? = null as Number?,
    open var opacity: Number? = null as Number?,
    open var scale: Number? = null as Number?,
    open var scaleX: Number? = null as Number?,
    open var scaleY: Number? = null as Number?,
    open var rotate: Number? = null as Number?,
    open var translateX: Number? = null as Number?,
    open var translateY: Number? = null as Number?
) : UTSObject()
