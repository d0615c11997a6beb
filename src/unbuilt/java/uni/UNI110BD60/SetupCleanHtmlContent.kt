/*
 * Stateless singleton that passes a string to the page's cleanHtmlContent helper and returns its
 * result.
 */
package uni.UNI110BD60

object SetupCleanHtmlContent : (String) -> String {
    override operator fun invoke(content: String): String {
        return GenPagesGeneratePictureArticleImageTitleContent.`setup$lambda$19$gen_cleanHtmlContent_fn`(content)
    }
}
