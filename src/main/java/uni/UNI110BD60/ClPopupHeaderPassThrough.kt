/*
 * Holds an optional class name and optional PassThroughProps for text, both null unless set.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClPopupHeaderPassThrough (
    open var className: String? = null,
    open var text: PassThroughProps? = null,
) : UTSObject()
