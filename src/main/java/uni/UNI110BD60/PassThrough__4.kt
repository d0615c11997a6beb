/*
 * Bundles an optional class name and optional ClIconProps, both null by default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__4 (
    open var className: String? = null,
    open var icon: ClIconProps? = null,
) : UTSObject() {
}
