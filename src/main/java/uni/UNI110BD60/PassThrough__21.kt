/*
 * Carries an optional class name, inner props and prefix and suffix icon props, all null unless
 * set.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__21(
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var prefixIcon: ClIconProps? = null,
    open var suffixIcon: ClIconProps? = null
) : UTSObject()
