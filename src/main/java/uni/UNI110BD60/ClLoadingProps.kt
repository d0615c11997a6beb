/*
 * Groups five optional settings, each null by default, and nests a ClLoadingPassThrough under pt.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClLoadingProps (
    open var className: String? = null,
    open var pt: ClLoadingPassThrough? = null,
    open var loading: Boolean? = null,
    open var size: Number? = null,
    open var color: String? = null,
) : UTSObject()
