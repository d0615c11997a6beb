/*
 * Incremental text of a choice: content is marked @JsonNotNull and has no default, while
 * reasoning_content is optional.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChunkChoiceDelta(// uni.UNI110BD60.ChunkChoiceDelta
    @JsonNotNull
    open var content: String,
    open var reasoning_content: String? = null
) : UTSObject() {}
