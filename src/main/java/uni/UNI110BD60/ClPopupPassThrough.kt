/*
 * Holds an optional class name and pass-through settings for five named parts; header takes the
 * nested ClPopupHeaderPassThrough and the others take PassThroughProps.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClPopupPassThrough (
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var header: ClPopupHeaderPassThrough? = null,
    open var container: PassThroughProps? = null,
    open var mask: PassThroughProps? = null,
    open var draw: PassThroughProps? = null,
) : UTSObject()
