/*
 * A second Gson TypeToken for PassThrough__30, declared the same way.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class ParsePtTypeToken2 : TypeToken<PassThrough__30>() {
}
