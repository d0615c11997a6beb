/*
 * Carries an optional class name plus nullable inner, label, content and error props, each null
 * unless passed in.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__6 (
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var label: ClTextProps? = null,
    open var content: PassThroughProps? = null,
    open var error: PassThroughProps? = null,
) : UTSObject() {
}
