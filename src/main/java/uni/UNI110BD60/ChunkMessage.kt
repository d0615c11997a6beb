/*
 * A complete message whose role and content both have no default and are annotated @JsonNotNull.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChunkMessage(// uni.UNI110BD60.ChunkMessage
    @JsonNotNull
    open var role: String,
    @JsonNotNull
    open var content: String
) : UTSObject() {}
