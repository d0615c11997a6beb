/*
 * Holds an optional class name and optional inner props, both null by default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__16(
    open var className: String? = null,
    open var inner: PassThroughProps? = null
) : UTSObject()
