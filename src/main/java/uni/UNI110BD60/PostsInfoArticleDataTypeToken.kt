/*
 * A second Gson type token for ArticleData, declared the same way as ArticleDataTypeToken.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class PostsInfoArticleDataTypeToken : TypeToken<ArticleData>() {
}
