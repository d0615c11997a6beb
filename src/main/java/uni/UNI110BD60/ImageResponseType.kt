/*
 * Gson type token that captures Response, so parsed replies keep that type.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class ImageResponseType : TypeToken<Response>() {}
