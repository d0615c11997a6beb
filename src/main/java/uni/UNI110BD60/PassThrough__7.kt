/*
 * Carries an optional class name with nullable inner, error icon and loading props, all null by
 * default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__7 (
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var error: ClIconProps? = null,
    open var loading: PassThroughProps? = null,
) : UTSObject() {
}
