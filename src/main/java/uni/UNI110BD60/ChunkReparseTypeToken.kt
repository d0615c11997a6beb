/*
 * Subclassing TypeToken records Chunk as a runtime type for Gson-style JSON conversion.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class ChunkReparseTypeToken : TypeToken<Chunk>() {}
