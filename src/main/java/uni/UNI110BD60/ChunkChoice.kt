/*
 * One choice inside a Chunk, carrying a nullable incremental delta and a nullable full message.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class ChunkChoice(// uni.UNI110BD60.ChunkChoice
    open var delta: ChunkChoiceDelta? = null,
    open var message: ChunkMessage? = null
) : UTSObject() {}
