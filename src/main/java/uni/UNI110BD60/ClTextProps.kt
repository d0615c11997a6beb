/*
 * Optional text display settings: class, value, color, an untyped size, ellipsis and a line count.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClTextProps(
    open var className: String? = null,
    open var value: String? = null,
    open var color: String? = null,
    open var size: Any? = null,
    open var ellipsis: Boolean? = null,
    open var lines: Number? = null
) : UTSObject()
