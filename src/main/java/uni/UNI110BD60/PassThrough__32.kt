/*
 * Carries an optional class name plus icon and label props, all null by default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__32(
    open var className: String? = null,
    open var icon: ClIconProps? = null,
    open var label: ClTextProps? = null
) : UTSObject()
