/*
 * Class name and inline style passed through to one part of a component.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class PassThroughProps(
    open var className: String? = null,
    open var style: UTSJSONObject? = null
) : UTSObject()
