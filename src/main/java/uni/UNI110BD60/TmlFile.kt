/*
 * Pairs a scope name with a path, both required strings, in a plain UTSObject.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class TmlFile(
    @JsonNotNull
    open var scopeName: String,
    @JsonNotNull
    open var path: String
) : UTSObject() {
}
