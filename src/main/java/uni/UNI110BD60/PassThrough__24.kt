/*
 * Holds an optional class name, list props and a nested item pass-through object, all null by
 * default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class PassThrough__24(
    open var className: String? = null,
    open var list: PassThroughProps? = null,
    open var item: ClListItemPassThrough? = null
) : UTSObject()
