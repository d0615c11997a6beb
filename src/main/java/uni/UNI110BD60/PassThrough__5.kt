/*
 * Groups an optional class name with optional inner, header, container, mask and draw props; every
 * field is nullable and starts as null.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__5 (
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var header: HeaderPassThrough? = null,
    open var container: PassThroughProps? = null,
    open var mask: PassThroughProps? = null,
    open var draw: PassThroughProps? = null,
) : UTSObject() {
}
