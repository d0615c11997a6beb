/*
 * Optional icon settings; size is untyped, so it takes numbers or strings.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClIconProps(
    open var className: String? = null,
    open var name: String? = null,
    open var color: String? = null,
    open var size: Any? = null
) : UTSObject()
