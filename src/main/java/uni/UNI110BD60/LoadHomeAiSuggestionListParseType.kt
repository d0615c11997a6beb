/*
 * Anonymous-style TypeToken subclass that keeps UTSJSONObject as a runtime-readable generic type.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class LoadHomeAiSuggestionListParseType: TypeToken<UTSJSONObject>()
