/*
 * Holds an optional class name and item, add, image, icon and text props. Every field defaults to
 * null, and since each is open, subclasses may override it.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__35(
    open var className: String? = null,
    open var item: PassThroughProps? = null,
    open var add: PassThroughProps? = null,
    open var image: PassThroughProps? = null,
    open var icon: ClIconProps? = null,
    open var text: ClTextProps? = null
) : UTSObject()
