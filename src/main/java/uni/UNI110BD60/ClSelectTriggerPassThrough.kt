/*
 * Optional class name for a select's trigger; nothing else is configurable.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ClSelectTriggerPassThrough (
    open var className: String? = null
) : UTSObject() {
}
