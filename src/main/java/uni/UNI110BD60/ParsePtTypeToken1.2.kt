/*
 * Gson type token that keeps the generic type PassThrough__30 available at runtime.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class ParsePtTypeToken1 : TypeToken<PassThrough__30>() {
}
