/*
 * Type token that keeps the generic ArticleData type available at runtime for JSON parsing.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class SetupArticleDataTypeToken: TypeToken<ArticleData>() {
}
