/*
 * Optional image settings; width and height are untyped, so they take numbers or strings.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClImageProps(
    open var className: String? = null,
    open var src: String? = null,
    open var mode: String? = null,
    open var width: Any? = null,
    open var height: Any? = null
) : UTSObject()
