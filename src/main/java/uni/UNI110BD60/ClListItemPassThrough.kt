/*
 * Optional style overrides for a list item's parts: the outer class, inner box, label, content and
 * icon.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClListItemPassThrough(
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var label: ClTextProps? = null,
    open var content: ClTextProps? = null,
    open var icon: ClIconProps? = null
) : UTSObject()
