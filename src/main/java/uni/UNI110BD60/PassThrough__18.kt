/*
 * Holds an optional class name plus text, item, line and slider props, each defaulting to null
 * when not passed.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__18(
    open var className: String? = null,
    open var text: PassThroughProps? = null,
    open var item: PassThroughProps? = null,
    open var line: PassThroughProps? = null,
    open var slider: PassThroughProps? = null
) : UTSObject()
