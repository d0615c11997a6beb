/*
 * Holds one streamed chunk: optional choices, an output object and a DONE flag, each defaulting to
 * null.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Chunk(// uni.UNI110BD60.Chunk
    open var choices: UTSArray<ChunkChoice>? = null,
    open var output: Output? = null,
    open var DONE: Boolean? = null
) : UTSObject() {}
