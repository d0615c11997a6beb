/*
 * Holds an optional class name with content and wrapper props, each left null unless assigned.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__31(
    open var className: String? = null,
    open var content: PassThroughProps? = null,
    open var wrapper: PassThroughProps? = null
) : UTSObject()
