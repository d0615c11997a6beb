/*
 * A second UTSJSONObject type token, the same as the first, for Gson-style deserialization.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UTSJSONObjectTypeToken2: TypeToken<UTSJSONObject>()
