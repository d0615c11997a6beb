/*
 * Pairs an optional class name with optional text props, both null by default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__25(
    open var className: String? = null,
    open var text: PassThroughProps? = null
) : UTSObject()
