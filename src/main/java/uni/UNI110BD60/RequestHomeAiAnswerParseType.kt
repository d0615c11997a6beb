/*
 * Captures UTSJSONObject as TypeToken's generic argument, readable at runtime through the
 * superclass.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class RequestHomeAiAnswerParseType: TypeToken<UTSJSONObject>()
