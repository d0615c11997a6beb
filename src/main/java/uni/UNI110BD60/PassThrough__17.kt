/*
 * Groups an optional class name with optional track, thumb and loading props, each starting as
 * null.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__17(
    open var className: String? = null,
    open var track: PassThroughProps? = null,
    open var thumb: PassThroughProps? = null,
    open var loading: ClLoadingProps? = null
) : UTSObject()
