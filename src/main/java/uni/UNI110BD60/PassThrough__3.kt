/*
 * Groups an optional class name with label, icon and loading props, each defaulting to null.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__3(
    open var className: String? = null,
    open var label: ClTextProps? = null,
    open var icon: ClIconProps? = null,
    open var loading: ClLoadingProps? = null
) : UTSObject()
