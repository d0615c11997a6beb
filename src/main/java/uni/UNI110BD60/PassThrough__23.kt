/*
 * Collects a class name and seven optional part settings, from wrapper to collapse, on a UTSObject
 * base. Every field is null until assigned, so a bare instance sets nothing.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__23(
    open var className: String? = null,
    open var wrapper: PassThroughProps? = null,
    open var inner: PassThroughProps? = null,
    open var label: ClTextProps? = null,
    open var content: PassThroughProps? = null,
    open var icon: ClIconProps? = null,
    open var image: ClImageProps? = null,
    open var collapse: PassThroughProps? = null
) : UTSObject()
