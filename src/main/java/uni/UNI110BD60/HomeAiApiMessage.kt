/*
 * Pairs a role with its content, and both are required and marked @JsonNotNull.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class HomeAiApiMessage(
    @JsonNotNull
    open var role: String,
    @JsonNotNull
    open var content: String
) : UTSObject() {
}
