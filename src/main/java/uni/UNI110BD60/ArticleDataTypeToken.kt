/*
 * Gson type token that captures the ArticleData type for generic deserialization.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class ArticleDataTypeToken : TypeToken<ArticleData>() {
}
