/*
 * Carries an optional class name and icon, placeholder and text props, each null until set.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__27(
    open var className: String? = null,
    open var icon: ClIconProps? = null,
    open var placeholder: PassThroughProps? = null,
    open var text: ClTextProps? = null
) : UTSObject()
