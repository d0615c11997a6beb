/*
 * Holds a nullable class name and nullable loading props, both null by default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__8 (
    open var className: String? = null,
    open var loading: PassThroughProps? = null,
) : UTSObject() {
}
