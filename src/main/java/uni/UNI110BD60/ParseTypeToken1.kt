/*
 * Gson TypeToken that captures the generic type UTSJSONObject so it can be handed to a parser.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class ParseTypeToken1 : TypeToken<UTSJSONObject>() {
}
