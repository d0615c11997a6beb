/*
 * Plain, non-reactive pair of a mode's name and prompt, both required.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ModeConfig (
    @field:JsonNotNull
    open var name: String,
    @field:JsonNotNull
    open var prompt: String,
): UTSObject() {
}
