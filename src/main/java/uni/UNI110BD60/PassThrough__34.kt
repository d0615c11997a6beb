/*
 * Bundles an optional class name with outer, inner and text props, each nullable and initially
 * null.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__34(
    open var className: String? = null,
    open var outer: PassThroughProps? = null,
    open var inner: PassThroughProps? = null,
    open var text: PassThroughProps? = null
) : UTSObject()
