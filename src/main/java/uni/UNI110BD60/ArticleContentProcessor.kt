/*
 * Wraps content cleaning as a function, treating null content as empty text.
 */
package uni.UNI110BD60

internal open class ArticleContentProcessor : Function1<String?, String> {
  override fun invoke(content: String?): String {
        return cleanHtmlContent(content ?: "")
    }
}
