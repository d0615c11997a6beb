/*
 * Gson type token whose subclassing captures Any as the parse target.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class ImageRequestTypeOne : TypeToken<Any>() {}
