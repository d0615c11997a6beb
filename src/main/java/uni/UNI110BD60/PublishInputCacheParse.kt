/*
 * Captures the PublishInputCache generic type for Gson-based JSON parsing.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class PublishInputCacheParse : TypeToken<PublishInputCache>();
