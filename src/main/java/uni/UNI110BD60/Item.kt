/*
 * A labelled option holding a value of any type; disabled and isActive default to false when
 * omitted.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Item(
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var value: Any,
    @JsonNotNull
    var disabled: Boolean = false,
    @JsonNotNull
    var isActive: Boolean = false
) : UTSObject()
