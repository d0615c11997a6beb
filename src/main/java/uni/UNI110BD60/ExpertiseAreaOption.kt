package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One expertise area of the verification forms; ischecked is the tick in the area popup.
 */
open class ExpertiseAreaOption (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var ischecked: Boolean = false
) : UTSObject()
