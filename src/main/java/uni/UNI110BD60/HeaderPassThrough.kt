/*
 * Optional className and a PassThroughProps for text, both null by default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class HeaderPassThrough(
    open var className: String? = null,
    open var text: PassThroughProps? = null
) : UTSObject() {
}
