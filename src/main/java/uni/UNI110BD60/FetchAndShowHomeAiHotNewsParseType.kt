/*
 * Subclasses TypeToken so the UTSJSONObject type argument survives erasure at runtime.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class FetchAndShowHomeAiHotNewsParseType: TypeToken<UTSJSONObject>()
